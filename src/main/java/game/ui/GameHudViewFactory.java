package game.ui;

import com.badlogic.gdx.assets.AssetManager;
import graphics.TextureCache;
import javax.inject.Provider;
import logging.ComponentRegistry;
import events.Event;
import events.EventBus;
import game.builder.UiBuilder;
import game.core.Selection;
import wc.ScreenNavigator;

public final class GameHudViewFactory {
  public final Provider<ComponentRegistry> loggerFactory;
  public final Provider<UiBuilder> skinProvider;
  public final Provider<AssetManager> assetsProvider;
  public final Provider<TextureCache> resourceProvider;
  public final Provider<EventBus<Event>> eventBusProvider;

  public GameHudViewFactory(
      Provider<ComponentRegistry> loggerFactory,
      Provider<UiBuilder> skinProvider,
      Provider<AssetManager> assetsProvider,
      Provider<TextureCache> resourceProvider,
      Provider<EventBus<Event>> eventBusProvider) {
    this.loggerFactory = checkNotNull(loggerFactory, 1);
    this.skinProvider = checkNotNull(skinProvider, 2);
    this.assetsProvider = checkNotNull(assetsProvider, 3);
    this.resourceProvider = checkNotNull(resourceProvider, 4);
    this.eventBusProvider = checkNotNull(eventBusProvider, 5);
  }

  public GameHudView create(Selection mediator, ScreenNavigator scrollPane) {
    return new GameHudView(checkNotNull(loggerFactory.get(), 1), checkNotNull(skinProvider.get(), 2),
        checkNotNull(assetsProvider.get(), 3), checkNotNull(resourceProvider.get(), 4),
        checkNotNull(eventBusProvider.get(), 5), checkNotNull(mediator, 6), checkNotNull(scrollPane, 7));
  }

  /**
   * Throws with the 1-based argument index and otherwise returns the value unchanged, so it can
   * wrap an assignment. Indices 1 to 5 follow the constructor's parameter order.
   */
  public static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return instance;
  }
}
