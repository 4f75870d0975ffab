package app.deeplink;

import com.rensalix.application.LabelSource;

import scroll.ValueHolder;

import wc.ScreenNavigator;

/**
 * Carries the label source, game store and scroll pane provider used for deep links.
 */
public class DeepLinkContext {

  public final LabelSource app;
  public final GameStore store;
  public final ValueHolder<ScreenNavigator> eventBus;

  public DeepLinkContext(LabelSource app, GameStore store,
      ValueHolder<ScreenNavigator> eventBus) {
    this.app = app;
    this.store = store;
    this.eventBus = eventBus;
  }
}
