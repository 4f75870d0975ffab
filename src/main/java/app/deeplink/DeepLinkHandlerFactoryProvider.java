package app.deeplink;

/**
 * Provides a factory that creates new {@link DeepLinkHandler} instances.
 */
public final class DeepLinkHandlerFactoryProvider implements me.a_2 {

  public final me.a_2<DeepLinkHandler.Dependencies> dependenciesProvider;

  public DeepLinkHandlerFactoryProvider(
      me.a_2<DeepLinkHandler.Dependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Object get() {
    // Dependencies are resolved on each get(), so each factory wraps whatever that provider yields
    // then.
    return new DeepLinkHandlerFactoryImpl(
        (DeepLinkHandler.Dependencies) this.dependenciesProvider.get());
  }
}
