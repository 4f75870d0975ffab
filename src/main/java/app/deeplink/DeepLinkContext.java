package app.deeplink;

import com.rensalix.application.LabelSource;

import scroll.ScrollPaneProvider;

import wc.ScrollPane2;

/**
 * Carries the label source, game store and screen holder used for deep links.
 */
public class DeepLinkContext {

  public final LabelSource labelSource;
  public final GameStore store;
  public final ScrollPaneProvider<ScrollPane2> screenHolder;

  public DeepLinkContext(LabelSource labelSource, GameStore store,
      ScrollPaneProvider<ScrollPane2> screenHolder) {
    this.labelSource = labelSource;
    this.store = store;
    this.screenHolder = screenHolder;
  }
}
