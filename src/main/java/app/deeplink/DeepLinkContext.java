package app.deeplink;

import com.rensalix.application.LabelSource;

import scroll.ValueHolder;

import wc.ScreenNavigator;

/**
 * Carries the label source, game store and screen holder used for deep links.
 */
public class DeepLinkContext {

  public final LabelSource labelSource;
  public final GameStore store;
  public final ValueHolder<ScreenNavigator> screenHolder;

  public DeepLinkContext(LabelSource labelSource, GameStore store,
      ValueHolder<ScreenNavigator> screenHolder) {
    this.labelSource = labelSource;
    this.store = store;
    this.screenHolder = screenHolder;
  }
}
