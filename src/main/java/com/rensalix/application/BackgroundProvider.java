/*
 * Provider that null-checks the module and then returns a new BoardThemeScreen.ThemeInfo naming
 * the golden temple background on every get().
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import game.ui.BoardThemeScreen;

public final class BackgroundProvider implements Provider {

   public final SolvotixModule module;

   public BackgroundProvider(SolvotixModule module) {
      this.module = module;
   }

   public Object get() {
      Objects.requireNonNull(module);
      return new BoardThemeScreen.ThemeInfo("background_golden_temple");
   }
}
