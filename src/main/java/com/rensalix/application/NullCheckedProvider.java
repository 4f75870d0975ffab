/*
 * Provider that passes through the MainMenu.StandardLayoutStrategy from its inner provider, after
 * checking that both the module and the value are non-null.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import game.ui.MainMenu;

public final class NullCheckedProvider implements Provider {
   public final SolvotixModule module;
   public final Provider<MainMenu.StandardLayoutStrategy> valueProvider;

   public NullCheckedProvider(SolvotixModule module, Provider<MainMenu.StandardLayoutStrategy> valueProvider) {
      this.module = module;
      this.valueProvider = valueProvider;
   }

   public Object get() {
      // Fetched before the module check, so the inner provider runs even when module is null.
      MainMenu.StandardLayoutStrategy value = (MainMenu.StandardLayoutStrategy)this.valueProvider.get();
      Objects.requireNonNull(module);
      Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
      return value;
   }
}
