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
 * null-checked with the same indices as the constructor, so index 3 always means the UiBuilder.
 */
public final class NewGameScreenFactory {
  public final Provider<ComponentRegistry> loggerProvider;
  public final Provider<Localizer> localizerProvider;
  public final Provider<UiBuilder> uiBuilderProvider;
  public final Provider<BoardEditor.MenuFlags> editorFlagsProvider;
  public final Provider<TextureCache> puzzleFlagsProvider;

  public NewGameScreenFactory(
      Provider<ComponentRegistry> loggerProvider,
      Provider<Localizer> localizerProvider,
      Provider<UiBuilder> uiBuilderProvider,
      Provider<BoardEditor.MenuFlags> editorFlagsProvider,
      Provider<TextureCache> puzzleFlagsProvider) {
    this.loggerProvider = checkNotNull(loggerProvider, 1);
    this.localizerProvider = checkNotNull(localizerProvider, 2);
    this.uiBuilderProvider = checkNotNull(uiBuilderProvider, 3);
    this.editorFlagsProvider = checkNotNull(editorFlagsProvider, 4);
    this.puzzleFlagsProvider = checkNotNull(puzzleFlagsProvider, 5);
  }

  public NewGameScreen create(ScreenNavigator navigator, Size size, boolean withState) {
    // Only the five provided values are checked here. navigator, size and withState pass straight
    // through.
    return new NewGameScreen(checkNotNull(loggerProvider.get(), 1), checkNotNull(localizerProvider.get(), 2), checkNotNull(uiBuilderProvider.get(), 3), checkNotNull(editorFlagsProvider.get(), 4), checkNotNull(puzzleFlagsProvider.get(), 5), navigator, size, withState);
  }

  public static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
