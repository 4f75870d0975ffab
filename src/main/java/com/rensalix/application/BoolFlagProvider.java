/*
 * Provider whose get() null-checks the module and then returns a fresh MenuScreen.MenuFlags built
 * with false each time.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import game.ui.MenuScreen;

public final class BoolFlagProvider implements Provider {

   public final SolvotixModule module;

   public BoolFlagProvider(SolvotixModule module) {
      this.module = module;
   }

   public Object get() {
      Objects.requireNonNull(module);
      return new MenuScreen.MenuFlags(false);
   }
}
