/*
 * Passes through the Viewport.Config from its inner provider, rejecting a null module or a null
 * value with NullPointerException.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import layout.Viewport;

public final class ValueProvider implements Provider {
   public final SolvotixModule module;
   public final Provider<Viewport.Config> valueProvider;

   public ValueProvider(SolvotixModule module, Provider<Viewport.Config> valueProvider) {
      this.module = module;
      this.valueProvider = valueProvider;
   }

   public Object get() {
      Viewport.Config value = (Viewport.Config)this.valueProvider.get();
      Objects.requireNonNull(module);
      // A null config fails here with the given message rather than later where it is used.
      Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
      return value;
   }
}
