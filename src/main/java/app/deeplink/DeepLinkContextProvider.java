package app.deeplink;

import com.rensalix.application.LabelSource;

import javax.inject.Provider;
import scroll.ValueHolder;

import wc.ScreenNavigator;

public final class DeepLinkContextProvider implements Provider {

  public final Provider<LabelSource> appProvider;

  public final Provider<GameStore> storeProvider;

  public final Provider<ValueHolder<ScreenNavigator>> eventBusProvider;

  public DeepLinkContextProvider(Provider<LabelSource> appProvider,
      Provider<GameStore> storeProvider,
      Provider<ValueHolder<ScreenNavigator>> eventBusProvider) {
    this.appProvider = appProvider;
    this.storeProvider = storeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Resolves all three providers on every call, in this order, and returns a new context each
   * time.
   */
  @Override
  public Object get() {
    LabelSource labelSource = (LabelSource) this.appProvider.get();
    GameStore gameStore = (GameStore) this.storeProvider.get();
    ValueHolder<ScreenNavigator>
        scrollPaneProvider =
        (ValueHolder<ScreenNavigator>) this.eventBusProvider.get();
    return new DeepLinkContext(
        labelSource, gameStore, scrollPaneProvider);
  }
}
