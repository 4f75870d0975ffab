package com.rensalix.application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class MarginCalculatorProvider
    implements Provider {
  public final PurchaseModule module;
  public final Provider<core.Sessions> firstProvider;
  public final Provider<logging.ComponentRegistry> secondProvider;

  public MarginCalculatorProvider(PurchaseModule module, Provider<core.Sessions> firstProvider, Provider<logging.ComponentRegistry> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    // Both providers are called before the module null check, so their work happens even when that
    // check then throws.
    core.Sessions sessions = firstProvider.get();
    logging.ComponentRegistry componentRegistry = secondProvider.get();
    Objects.requireNonNull(module);
    // The argument order differs from the field order: the registry comes before the sessions.
    return new MarginProvider(module, componentRegistry, sessions);
  }
}
