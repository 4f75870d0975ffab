package app.deeplink;

import com.rensalix.application.LabelSource;

import scroll.ScrollPaneProvider;

import wc.ScrollPane2;

public final class DeepLinkContextProvider implements me.a_2 {

  public final me.a_2<LabelSource> appProvider;

  public final me.a_2<GameStore> storeProvider;

  public final me.a_2<ScrollPaneProvider<ScrollPane2>> eventBusProvider;

  public DeepLinkContextProvider(me.a_2<LabelSource> appProvider,
      me.a_2<GameStore> storeProvider,
      me.a_2<ScrollPaneProvider<ScrollPane2>> eventBusProvider) {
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
    ScrollPaneProvider<ScrollPane2>
        scrollPaneProvider =
        (ScrollPaneProvider<ScrollPane2>) this.eventBusProvider.get();
    return new DeepLinkContext(
        labelSource, gameStore, scrollPaneProvider);
  }
}
