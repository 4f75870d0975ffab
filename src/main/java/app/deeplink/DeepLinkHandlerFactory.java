/*
 * Creates the LinkHandler that processes incoming deep link strings.
 */
package app.deeplink;

public interface DeepLinkHandlerFactory {

  LinkHandler create();
}
