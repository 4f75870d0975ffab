package app.deeplink;

import java.net.URI;

/**
 * Action run with the URI of a deep link.
 */
public interface UriAction {

  /**
   * Receives the parsed deep link URI; implementations may ignore it entirely.
   */
  void handle(URI uri);
}
