/*
 * Builds a MainMenu.StandardLayoutStrategy on demand from three injected providers. Each get()
 * asks every provider again and returns a new strategy, and nothing is cached.
 */
package game.ui;

import javax.inject.Provider;
import logging.ComponentRegistry;
import core.Sessions;

public final class LayoutStrategyProvider implements Provider {
  public final Provider componentRegistryProvider;

  public final Provider transformProvider;

  public final Provider sessionsProvider;

  public LayoutStrategyProvider(Provider componentRegistryProvider, Provider transformProvider, Provider sessionsProvider) {
    this.componentRegistryProvider = componentRegistryProvider;
    this.transformProvider = transformProvider;
    this.sessionsProvider = sessionsProvider;
  }

  @Override
  public Object get() {
    // The raw providers return Object, so each value is cast, and a provider that yields another
    // type fails here with ClassCastException.
    var componentRegistry = (ComponentRegistry) this.componentRegistryProvider.get();
    var transform = (GridTransform) this.transformProvider.get();
    var sessions = (Sessions) this.sessionsProvider.get();
    return new MainMenu.StandardLayoutStrategy(componentRegistry, transform, sessions);
  }
}
