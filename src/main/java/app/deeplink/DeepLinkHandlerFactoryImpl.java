/*
 * Each create() builds a new DeepLinkHandler, and all of them share the single Dependencies object
 * passed to the constructor.
 */
package app.deeplink;

public class DeepLinkHandlerFactoryImpl implements DeepLinkHandlerFactory {

  public final DeepLinkHandler.Dependencies dependencies;

  public DeepLinkHandlerFactoryImpl(DeepLinkHandler.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public LinkHandler create() {
    return new DeepLinkHandler(dependencies);
  }
}
