package game.ui;

import game.builder.UiBuilder;
import javax.inject.Provider;
import game.i18n.Localizer;

public final class PlayOnlineMenuFactory {
  public final Provider<Localizer> localizer;

  public final Provider<UiBuilder> uiBuilder;

  public PlayOnlineMenuFactory(Provider<Localizer> localizer, Provider<UiBuilder> uiBuilder) {
    this.localizer = checkNotNull(localizer, 1);
    this.uiBuilder = checkNotNull(uiBuilder, 2);
  }

  public PlayOnlineMenu create(wc.ScreenNavigator scrollPane, gb.Size size) {
    return new PlayOnlineMenu(checkNotNull(localizer.get(), 1), checkNotNull(uiBuilder.get(), 2), checkNotNull(scrollPane, 3), checkNotNull(size, 4));
  }

  /**
   * Indices are 1-based in constructor order, so a null uiBuilder provider reports index 2.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
