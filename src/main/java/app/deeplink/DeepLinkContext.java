package app.deeplink;

import com.rensalix.application.LabelSource;

import scroll.ScrollPaneProvider;

import wc.ScrollPane2;

/**
 * Carries the label source, game store and scroll pane provider used for deep links.
 */
public class DeepLinkContext {

  public final LabelSource app;
  public final GameStore store;
  public final ScrollPaneProvider<ScrollPane2> eventBus;

  public DeepLinkContext(LabelSource app, GameStore store,
      ScrollPaneProvider<ScrollPane2> eventBus) {
    this.app = app;
    this.store = store;
    this.eventBus = eventBus;
  }
}
