package app.deeplink;

import java.net.URI;

/**
 * Does nothing with the handled uri.
 * Use for null object pattern
 */
public class NoOpUriAction implements UriAction {

  /**
   * Accepts any URI, including null, since it never reads it.
   */
  @Override
  public void handle(URI uri) {
    // noop
  }
}
