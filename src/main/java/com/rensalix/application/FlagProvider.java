/*
 * Provider whose get() null-checks the module and returns a new WorldConfig.Options(false) on each
 * call.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import world.WorldConfig;

public final class FlagProvider implements Provider {
   public final SolvotixModule module;

   public FlagProvider(SolvotixModule module) {
      this.module = module;
   }

   public Object get() {
      Objects.requireNonNull(module);
      return new WorldConfig.Options(false);
   }
}
