package com.rensalix.application;

import java.util.Objects;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class TwoDependencyProvider
    implements me.a_2 {
  public final PurchaseModule module;
  public final me.a_2<core.Sessions> firstProvider;
  public final me.a_2<logging.ComponentRegistry> secondProvider;

  public TwoDependencyProvider(PurchaseModule module, me.a_2<core.Sessions> firstProvider, me.a_2<logging.ComponentRegistry> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    PurchaseModule module = this.module;
    // Both providers are called before the module null check, so their work happens even when that
    // check then throws.
    core.Sessions sessions = firstProvider.get();
    logging.ComponentRegistry componentRegistry = secondProvider.get();
    Objects.requireNonNull(module);
    // The argument order differs from the field order: the registry comes before the sessions.
    return new MarginProvider(module, componentRegistry, sessions);
  }
}
