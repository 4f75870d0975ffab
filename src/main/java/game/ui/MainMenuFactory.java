/*
 * Creates MainMenu instances. The constructor keeps one provider per injected dependency. create
 * pulls a value from each, rejects nulls with an indexed NullPointerException and adds the four
 * per-call arguments. Providers are checked once when the factory is built; their values are
 * checked on every create.
 */
package game.ui;

import com.rensalix.serializable.tile.Dimension;
import game.app.LicenseType;
import game.board.SelectionModel;
import game.builder.UiBuilder;
import game.core.Selection;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import game.metrics.Counter;
import platform.Platform;
import logging.ComponentRegistry;
import services.InstallOffer;
import navigation.Router;
import game.services.Sessions;
import game.board.BoardExtras;
import game.board.BoardView;
import gb.Size;
import wc.ScreenNavigator;

public final class MainMenuFactory {
  public final Provider<ComponentRegistry> componentRegistry;

  public final Provider<Platform> platform;

  public final Provider<LicenseType> licenseType;

  public final Provider<UiBuilder> uiBuilder;

  public final Provider<Dimension> boardSize;

  public final Provider<Router> router;

  public final Provider<Counter> counter;

  public final Provider<EventBus<Event>> eventBus;

  public final Provider<SelectionModel.SelectionInfo> selectionInfo;

  public final Provider<Margins> margins;

  public final Provider<MainMenu.LayoutStrategy> layoutStrategy;

  public final Provider<FeatureFlags> features;

  public final Provider<GameConfig> config;

  public final Provider<InstallOffer> preferences;

  public final Provider<GameHudViewFactory> hudViewFactory;

  public final Provider<Sessions> premium;

  public final Provider<Selection> selection;

  /**
   * Indices here number this constructor's own arguments 1 to 17, so they differ from those in
   * create; for example, eventBus is 8 here but 9 there.
   */
  public MainMenuFactory(Provider<ComponentRegistry> componentRegistry, Provider<Platform> platform,
      Provider<LicenseType> licenseType, Provider<UiBuilder> uiBuilder,
      Provider<Dimension> boardSize, Provider<Router> router, Provider<Counter> counter,
      Provider<EventBus<Event>> eventBus, Provider<SelectionModel.SelectionInfo> selectionInfo,
      Provider<Margins> margins, Provider<MainMenu.LayoutStrategy> layoutStrategy,
      Provider<FeatureFlags> features, Provider<GameConfig> config,
      Provider<InstallOffer> preferences, Provider<GameHudViewFactory> hudViewFactory,
      Provider<Sessions> premium, Provider<Selection> selection) {
    // A null provider fails when the factory is built, not at the first create.
    this.componentRegistry = checkNotNull(componentRegistry, 1);
    this.platform = checkNotNull(platform, 2);
    this.licenseType = checkNotNull(licenseType, 3);
    this.uiBuilder = checkNotNull(uiBuilder, 4);
    this.boardSize = checkNotNull(boardSize, 5);
    this.router = checkNotNull(router, 6);
    this.counter = checkNotNull(counter, 7);
    this.eventBus = checkNotNull(eventBus, 8);
    this.selectionInfo = checkNotNull(selectionInfo, 9);
    this.margins = checkNotNull(margins, 10);
    this.layoutStrategy = checkNotNull(layoutStrategy, 11);
    this.features = checkNotNull(features, 12);
    this.config = checkNotNull(config, 13);
    this.preferences = checkNotNull(preferences, 14);
    this.hudViewFactory = checkNotNull(hudViewFactory, 15);
    this.premium = checkNotNull(premium, 16);
    this.selection = checkNotNull(selection, 17);
  }

  /**
   * Builds a new main screen from the providers' current values, each checked with the index of
   * its constructor argument. The one platform provider feeds both platform arguments; the
   * premium provider is not one of the screen's arguments.
   */
  public MainMenu create(ScreenNavigator navigator, Size size, BoardView<?, ?, ?> boardView,
      BoardExtras boardExtras) {
    // Provider values are fetched on each call. navigator, size, boardView and boardExtras are
    // passed through without a check, unlike the provided values.
    return new MainMenu(checkNotNull(componentRegistry.get(), 1), checkNotNull(platform.get(), 2),
        checkNotNull(licenseType.get(), 3), checkNotNull(uiBuilder.get(), 4),
        checkNotNull(boardSize.get(), 5), checkNotNull(router.get(), 6), checkNotNull(counter.get(), 7),
        checkNotNull(platform.get(), 8), checkNotNull(eventBus.get(), 9),
        checkNotNull(selectionInfo.get(), 10), checkNotNull(margins.get(), 11),
        checkNotNull(layoutStrategy.get(), 12), checkNotNull(features.get(), 13),
        checkNotNull(config.get(), 14), checkNotNull(preferences.get(), 15),
        checkNotNull(hudViewFactory.get(), 16), checkNotNull(selection.get(), 17), navigator, size,
        boardView, boardExtras);
  }

  /**
   * Returns its argument so a check can wrap a value inline; on null it throws with the index at
   * the end of the message. For example, a null Counter from counter.get() in create reports index
   * 7.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
