/*
 * On each get(), asks the dependencies provider once and wraps the result in a new
 * DeepLinkHandlerFactoryImpl, so every handler from that factory shares one Dependencies object.
 */
package app.deeplink;

import javax.inject.Provider;

/**
 * Provides a factory that creates new {@link DeepLinkHandler} instances.
 */
public final class DeepLinkHandlerFactoryProvider implements Provider {

  public final Provider<DeepLinkHandler.Dependencies> dependenciesProvider;

  public DeepLinkHandlerFactoryProvider(
      Provider<DeepLinkHandler.Dependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    return new DeepLinkHandlerFactoryImpl(
        this.dependenciesProvider.get());
  }
}
