package app.deeplink;

/** Handles a link the app was opened with. */
public interface LinkHandler {
  void handle(String url);
}
