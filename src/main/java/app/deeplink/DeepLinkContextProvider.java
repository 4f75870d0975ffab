package app.deeplink;

import com.rensalix.application.LabelSource;

import javax.inject.Provider;
import scroll.ScrollPaneProvider;

import wc.ScrollPane2;

public final class DeepLinkContextProvider implements Provider {

  public final Provider<LabelSource> appProvider;

  public final Provider<GameStore> storeProvider;

  public final Provider<ScrollPaneProvider<ScrollPane2>> eventBusProvider;

  public DeepLinkContextProvider(Provider<LabelSource> appProvider,
      Provider<GameStore> storeProvider,
      Provider<ScrollPaneProvider<ScrollPane2>> eventBusProvider) {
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
    LabelSource labelSource = this.appProvider.get();
    GameStore gameStore = this.storeProvider.get();
    ScrollPaneProvider<ScrollPane2>
        scrollPaneProvider =
        this.eventBusProvider.get();
    return new DeepLinkContext(
        labelSource, gameStore, scrollPaneProvider);
  }
}
