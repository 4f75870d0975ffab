package game.ui;

import graphics.TextureCache;
import javax.inject.Provider;
import game.i18n.Localizer;
import logging.ComponentRegistry;
import actions.BoardEditor;
import game.builder.UiBuilder;
import wc.ScreenNavigator;
import gb.Size;

/**
 * Each create() call builds a new screen. The provided values are fetched at call time and
 * null-checked with the same indices as the constructor, so index 3 always means the skin.
 */
public final class NewGameScreenFactory {
  public final Provider<ComponentRegistry> loggerProvider;
  public final Provider<Localizer> localizerProvider;
  public final Provider<UiBuilder> skinProvider;
  public final Provider<BoardEditor.MenuFlags> featuresProvider;
  public final Provider<TextureCache> resourceProvider;

  public NewGameScreenFactory(
      Provider<ComponentRegistry> loggerProvider,
      Provider<Localizer> localizerProvider,
      Provider<UiBuilder> skinProvider,
      Provider<BoardEditor.MenuFlags> featuresProvider,
      Provider<TextureCache> resourceProvider) {
    this.loggerProvider = checkNotNull(loggerProvider, 1);
    this.localizerProvider = checkNotNull(localizerProvider, 2);
    this.skinProvider = checkNotNull(skinProvider, 3);
    this.featuresProvider = checkNotNull(featuresProvider, 4);
    this.resourceProvider = checkNotNull(resourceProvider, 5);
  }

  public NewGameScreen create(ScreenNavigator scrollPane, Size size, boolean withState) {
    // Only the five provided values are checked here. scrollPane, size and withState pass straight
    // through.
    return new NewGameScreen(checkNotNull(loggerProvider.get(), 1), checkNotNull(localizerProvider.get(), 2), checkNotNull(skinProvider.get(), 3), checkNotNull(featuresProvider.get(), 4), checkNotNull(resourceProvider.get(), 5), scrollPane, size, withState);
  }

  public static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
