/*
 * Assembles a new DeepLinkContext on each get() by asking its three providers in turn for the
 * label source, game store and screen holder.
 */
package app.deeplink;

import com.rensalix.application.LabelSource;

import javax.inject.Provider;
import scroll.ValueHolder;

import wc.ScreenNavigator;

public final class DeepLinkContextProvider implements Provider {

  public final Provider<LabelSource> labelSourceProvider;

  public final Provider<GameStore> storeProvider;

  public final Provider<ValueHolder<ScreenNavigator>> screenHolderProvider;

  public DeepLinkContextProvider(Provider<LabelSource> labelSourceProvider,
      Provider<GameStore> storeProvider,
      Provider<ValueHolder<ScreenNavigator>> screenHolderProvider) {
    this.labelSourceProvider = labelSourceProvider;
    this.storeProvider = storeProvider;
    this.screenHolderProvider = screenHolderProvider;
  }

  /**
   * The providers are called in this order every time and nothing is cached here, so whether
   * repeated contexts share parts depends on how the providers are scoped.
   */
  @Override
  public Object get() {
    LabelSource labelSource = this.labelSourceProvider.get();
    GameStore gameStore = this.storeProvider.get();
    ValueHolder<ScreenNavigator>
        screenHolder =
        this.screenHolderProvider.get();
    return new DeepLinkContext(
        labelSource, gameStore, screenHolder);
  }
}
