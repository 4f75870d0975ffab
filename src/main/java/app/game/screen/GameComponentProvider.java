/*
 * Builds one board-game screen from a large set of injected providers, for any mix of piece,
 * coordinate, dimension and move types. The constructor stores each Provider argument unchanged in
 * a public final field and calls none of them. get() is the only place the providers are resolved:
 * it calls every one of them and passes the results straight into a new BoardGameScreen. Every
 * call to get() builds a separate screen and resolves each provider again. The class implements
 * the raw Provider type, so get() returns Object and the caller must cast it to the screen type.
 */
package app.game.screen;

import ads.AdPolicy;
import audio.AudioPlayer;
import board.BoardRenderer;
import board.BoardWidget;
import clock.Clock;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.application.AppServices;
import com.rensalix.application.ExitCallbacks;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import platform.Platform;
import events.Event;
import events.EventBus;
import events.Message;
import game.BoardUpdater;
import game.GameController;
import game.GameEngine;
import game.MoveGenerator;
import game.MoveValidator;
import game.RuleSet;
import game.TurnManager;
import game.UndoStack;
import gb.Size;
import glue.PlatformGlue;
import game.i18n.Localizer;
import javax.inject.Provider;
import input.TouchInput;
import layout.BoardLayout;
import layout.BoardLookup;
import layout.LayoutFactory;
import game.app.LicenseType;
import services.InstallOffer;
import game.services.Sessions;
import storage.Storage;
import pick.CoordinatePicker;
import pick.Picker;
import piece.PieceType;
import logging.ComponentRegistry;
import render.Renderer;
import resources.ResourceManager;
import resources.SaveStore;
import resources.TileMapper;
import app.audio.SoundManager;
import textures.TextureCache;
import textures.TextureLoader;
import theme.UiTheme;
import game.timing.TimerService;
import scroll.ValueHolder;

import java.util.Set;
import java.util.concurrent.Executor;

import game.ui.AvatarChooserFactory;
import game.ui.BoardChooserFactory;
import menu.DialogFactory;
import menu.InputHandler;
import game.ui.LeaderboardPanelFactory;
import game.ui.MainMenuFactory;
import game.ui.MenuDependencies;
import menu.MenuFactory;
import game.ui.NewGameScreenFactory;
import menu.OptionsFactory;
import game.ui.PanelFactory;
import game.ui.PieceSetChooserFactory;
import game.ui.PlayOnlineMenuFactory;
import game.ui.ScreenFactory;
import game.ui.SettingsPanelFactory;
import game.ui.SoundSetChooserFactory;
import menu.StageProvider;
import menu.StatusPanelFactory;
import menu.TutorialFactory;
import game.ui.TwoPlayerPanelFactory;

/**
 * DIM is tied to COORD through DimensionType<COORD>, so the board config, layout, lookup and game
 * logic supplied here must all agree on one coordinate type; MOVE is shared only by the game-logic
 * providers.
 */
public final class GameComponentProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Provider {
    /**
     * Resolved first in get(), because Java evaluates constructor arguments left to right; if any
     * provider throws, the providers after it are not called and no screen is built.
     */
    public final Provider<GameContext> context;

    public final Provider<BoardWidget.Config<TYPE, COORD, DIM>> boardConfig;

    public final Provider<CoordinatePicker<COORD>> coordPicker;

    /**
     * Supplies a ValueHolder around the board widget, not the widget itself, and get() passes that
     * holder object to the screen unchanged; this is a different object from the BoardView
     * supplied by the boardView field.
     */
    public final Provider<ValueHolder<BoardWidget<TYPE, COORD, DIM>>> boardViewProvider;

    /**
     * Like boardViewProvider and inputProvider, this supplies a ValueHolder rather than the object
     * itself.
     */
    public final Provider<ValueHolder<GestureDetector>> gestureProvider;

    public final Provider<ValueHolder<TouchInput>> inputProvider;

    /**
     * The move generator, rule set, turn manager, engine, controller, board updater and validator
     * all carry the same four type parameters, so each must be built for the same game as the
     * others.
     */
    public final Provider<MoveGenerator<TYPE, COORD, DIM, MOVE>> moveGenerator;

    public final Provider<RuleSet<TYPE, COORD, DIM, MOVE>> ruleSet;

    public final Provider<TurnManager<TYPE, COORD, DIM,
            MOVE>> turnManager;

    /**
     * The undo stack and the board renderer are not generic, so the compiler does not check that
     * they match the game's types.
     */
    public final Provider<UndoStack> undoStack;

    public final Provider<GameEngine<TYPE, COORD, DIM, MOVE>> gameEngine;

    public final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameController;

    public final Provider<BoardUpdater<TYPE, COORD, DIM, MOVE>> boardUpdater;

    public final Provider<MoveValidator<TYPE, COORD, DIM, MOVE>> moveValidator;

    public final Provider<BoardLayout<TYPE, COORD, DIM>> boardLayout;

    public final Provider<BoardRenderer> boardRenderer;

    /**
     * Two buses are kept apart only by their element type, Event for this one and Message for
     * messageBus.
     */
    public final Provider<EventBus<Event>> eventBus;

    public final Provider<EventBus<Message>> messageBus;

    public final Provider<SoundManager> soundManager;

    public final Provider<LeaderboardPanelFactory> leaderboardFactory;

    public final Provider<StatusPanelFactory> statusPanelFactory;

    public final Provider<MainMenuFactory> mainMenuFactory;

    public final Provider<MenuDependencies> menuDependencies;

    public final Provider<PlayOnlineMenuFactory> playOnlineMenuFactory;

    public final Provider<LayoutFactory> layoutFactory;

    public final Provider<NewGameScreenFactory> newGameScreenFactory;

    public final Provider<SettingsPanelFactory> settingsPanelFactory;

    /**
     * Any Indicator fits here; NullIndicator in this package always reports zero progress and is
     * never enabled.
     */
    public final Provider<Indicator> indicator;

    public final Provider<TwoPlayerPanelFactory> twoPlayerPanelFactory;

    public final Provider<DialogFactory> dialogFactory;

    public final Provider<AudioPlayer> audioPlayer;

    public final Provider<UiTheme> uiTheme;

    public final Provider<InputHandler> inputHandler;

    public final Provider<ComponentRegistry> componentRegistry;

    public final Provider<AssetManager> assets;

    /**
     * Supplies the BoardView interface, whose attach method takes a GameScreen and whose flags
     * report input, animation and lock state.
     */
    public final Provider<BoardView> boardView;

    public final Provider<TwoPlayerBoardGameSettings> settings;

    public final Provider<ExitCallbacks> exitCallbacks;

    public final Provider<ValueHolder<Size>> sizeProvider;

    /**
     * Supplies the immutable enabled, level and reversed values that MoveOptions fixes at
     * construction.
     */
    public final Provider<MoveOptions> moveOptions;

    public final Provider<Clock> clock;

    public final Provider<BoardLookup<COORD, DIM>> boardLookup;

    public final Provider<Set<Picker>> pickers;

    public final Provider<PanelFactory> panelFactory;

    public final Provider<ScreenFactory> screenFactory;

    public final Provider<MenuFactory> menuFactory;

    public final Provider<OptionsFactory> optionsFactory;

    public final Provider<BoardChooserFactory> boardChooserFactory;

    public final Provider<PieceSetChooserFactory> pieceSetChooserFactory;

    public final Provider<SoundSetChooserFactory> soundSetChooserFactory;

    public final Provider<PlatformGlue> platformGlue;

    public final Provider<AvatarChooserFactory> avatarChooserFactory;

    public final Provider<TutorialFactory> tutorialFactory;

    public final Provider<ResourceManager.Loader> resourceLoader;

    public final Provider<TileMapper> tileMapper;

    public final Provider<TextureCache> textureCache;

    public final Provider<TextureLoader> textureLoader;

    public final Provider<StageProvider> stageProvider;

    public final Provider<Renderer> renderer;

    public final Provider<Platform> platformProvider;

    public final Provider<Localizer> localizerProvider;

    public final Provider<InstallOffer> preferencesProvider;

    public final Provider<Storage> storage;

    public final Provider<TimerService> ticker;

    public final Provider<AppServices> appServices;

    public final Provider<Executor> executor;

    public final Provider<AdPolicy> adPolicy;

    public final Provider<Sessions> sessions;

    public final Provider<LicenseType> licenseType;

    public final Provider<SaveStore> saveStore;

    public final Provider<ValueHolder<Clipboard>> clipboardProvider;

    /**
     * Each parameter is kept as it is, with no null check; a null provider only fails when get()
     * calls it, as a NullPointerException.
     */
    public GameComponentProvider(Provider<GameContext> context, Provider<BoardWidget.Config<TYPE, COORD, DIM>> boardConfig,
                                 Provider<CoordinatePicker<COORD>> coordPicker, Provider<ValueHolder<BoardWidget<TYPE, COORD, DIM>>>
                                         boardViewProvider, Provider<ValueHolder<GestureDetector>> gestureProvider,
                                 Provider<ValueHolder<TouchInput>> inputProvider, Provider<MoveGenerator<TYPE, COORD,
                                 DIM, MOVE>> moveGenerator, Provider<RuleSet<TYPE, COORD,
                                 DIM, MOVE>> ruleSet, Provider<TurnManager<TYPE, COORD,
                                 DIM, MOVE>> turnManager, Provider<UndoStack> undoStack, Provider<GameEngine<TYPE,
                                 COORD, DIM, MOVE>> gameEngine, Provider<GameController<TYPE, COORD, DIM, MOVE>> gameController,
                                 Provider<BoardUpdater<TYPE, COORD, DIM, MOVE>> boardUpdater, Provider<MoveValidator<TYPE,
                                 COORD, DIM, MOVE>> moveValidator, Provider<BoardLayout<TYPE, COORD, DIM>> boardLayout,
                                 Provider<BoardRenderer> boardRenderer, Provider<EventBus<Event>> eventBus,
                                 Provider<EventBus<Message>> messageBus, Provider<SoundManager> soundManager,
                                 Provider<LeaderboardPanelFactory> leaderboardFactory, Provider<StatusPanelFactory> statusPanelFactory,
                                 Provider<MainMenuFactory> mainMenuFactory, Provider<MenuDependencies> menuDependencies,
                                 Provider<PlayOnlineMenuFactory> playOnlineMenuFactory,
                                 Provider<LayoutFactory> layoutFactory, Provider<NewGameScreenFactory> newGameScreenFactory,
                                 Provider<SettingsPanelFactory> settingsPanelFactory, Provider<Indicator> indicator,
                                 Provider<TwoPlayerPanelFactory> twoPlayerPanelFactory, Provider<DialogFactory> dialogFactory,
                                 Provider<AudioPlayer> audioPlayer, Provider<UiTheme> uiTheme, Provider<InputHandler> inputHandler,
                                 Provider<ComponentRegistry> componentRegistry, Provider<AssetManager> assets,
                                 Provider<BoardView> boardView, Provider<TwoPlayerBoardGameSettings> settings,
                                 Provider<ExitCallbacks> exitCallbacks, Provider<ValueHolder<Size>> sizeProvider,
                                 Provider<MoveOptions> moveOptions, Provider<Clock> clock, Provider<BoardLookup<COORD, DIM>>
                                         boardLookup, Provider<Set<Picker>> pickers, Provider<PanelFactory> panelFactory,
                                 Provider<ScreenFactory> screenFactory, Provider<MenuFactory> menuFactory,
                                 Provider<OptionsFactory> optionsFactory, Provider<BoardChooserFactory> boardChooserFactory,
                                 Provider<PieceSetChooserFactory> pieceSetChooserFactory, Provider<SoundSetChooserFactory>
                                         soundSetChooserFactory, Provider<PlatformGlue> platformGlue,
                                 Provider<AvatarChooserFactory> avatarChooserFactory, Provider<TutorialFactory> tutorialFactory,
                                 Provider<ResourceManager.Loader> resourceLoader, Provider<TileMapper> tileMapper,
                                 Provider<TextureCache> textureCache, Provider<TextureLoader> textureLoader,
                                 Provider<StageProvider> stageProvider, Provider<Renderer> renderer, Provider<Platform> platformProvider,
                                 Provider<Localizer> localizerProvider, Provider<InstallOffer> preferencesProvider,
                                 Provider<Storage> storage, Provider<TimerService> ticker, Provider<AppServices> appServices,
                                 Provider<Executor> executor, Provider<AdPolicy> adPolicy, Provider<Sessions> sessions,
                                 Provider<LicenseType> licenseType, Provider<SaveStore> saveStore,
                                 Provider<ValueHolder<Clipboard>> clipboardProvider) {
        // The assignments follow the parameter order, and get() reads the fields in the same order
        // when it builds the screen's argument list.
        this.context = context;
        this.boardConfig = boardConfig;
        this.coordPicker = coordPicker;
        this.boardViewProvider = boardViewProvider;
        this.gestureProvider = gestureProvider;
        this.inputProvider = inputProvider;
        this.moveGenerator = moveGenerator;
        this.ruleSet = ruleSet;
        this.turnManager = turnManager;
        this.undoStack = undoStack;
        this.gameEngine = gameEngine;
        this.gameController = gameController;
        this.boardUpdater = boardUpdater;
        this.moveValidator = moveValidator;
        this.boardLayout = boardLayout;
        this.boardRenderer = boardRenderer;
        this.eventBus = eventBus;
        this.messageBus = messageBus;
        this.soundManager = soundManager;
        this.leaderboardFactory = leaderboardFactory;
        this.statusPanelFactory = statusPanelFactory;
        this.mainMenuFactory = mainMenuFactory;
        this.menuDependencies = menuDependencies;
        this.playOnlineMenuFactory = playOnlineMenuFactory;
        this.layoutFactory = layoutFactory;
        this.newGameScreenFactory = newGameScreenFactory;
        this.settingsPanelFactory = settingsPanelFactory;
        this.indicator = indicator;
        this.twoPlayerPanelFactory = twoPlayerPanelFactory;
        this.dialogFactory = dialogFactory;
        this.audioPlayer = audioPlayer;
        this.uiTheme = uiTheme;
        this.inputHandler = inputHandler;
        this.componentRegistry = componentRegistry;
        this.assets = assets;
        this.boardView = boardView;
        this.settings = settings;
        this.exitCallbacks = exitCallbacks;
        this.sizeProvider = sizeProvider;
        this.moveOptions = moveOptions;
        this.clock = clock;
        this.boardLookup = boardLookup;
        this.pickers = pickers;
        this.panelFactory = panelFactory;
        this.screenFactory = screenFactory;
        this.menuFactory = menuFactory;
        this.optionsFactory = optionsFactory;
        this.boardChooserFactory = boardChooserFactory;
        this.pieceSetChooserFactory = pieceSetChooserFactory;
        this.soundSetChooserFactory = soundSetChooserFactory;
        this.platformGlue = platformGlue;
        this.avatarChooserFactory = avatarChooserFactory;
        this.tutorialFactory = tutorialFactory;
        this.resourceLoader = resourceLoader;
        this.tileMapper = tileMapper;
        this.textureCache = textureCache;
        this.textureLoader = textureLoader;
        this.stageProvider = stageProvider;
        this.renderer = renderer;
        this.platformProvider = platformProvider;
        this.localizerProvider = localizerProvider;
        this.preferencesProvider = preferencesProvider;
        this.storage = storage;
        this.ticker = ticker;
        this.appServices = appServices;
        this.executor = executor;
        this.adPolicy = adPolicy;
        this.sessions = sessions;
        this.licenseType = licenseType;
        this.saveStore = saveStore;
        this.clipboardProvider = clipboardProvider;
    }

    /**
     * Returns Object because the raw Provider interface is implemented; each call makes a new
     * BoardGameScreen, even if some providers hand back shared objects.
     */
    @Override
    public Object get() {
        // Every provider's get() runs once per call, in the order the fields are declared, and its
        // results fill the BoardGameScreen constructor arguments in the same order.
        return new BoardGameScreen<TYPE, COORD, DIM, MOVE>(context.get(), boardConfig.get(), coordPicker.get(), boardViewProvider.get(),
                gestureProvider.get(), inputProvider.get(), moveGenerator.get(), ruleSet.get(),
                turnManager.get(), undoStack.get(), gameEngine.get(), gameController.get(), boardUpdater.get(),
                moveValidator.get(), boardLayout.get(), boardRenderer.get(), eventBus.get(), messageBus.get(),
                soundManager.get(), leaderboardFactory.get(), statusPanelFactory.get(), mainMenuFactory.get(),
                menuDependencies.get(), playOnlineMenuFactory.get(), layoutFactory.get(), newGameScreenFactory.get(),
                settingsPanelFactory.get(), indicator.get(), twoPlayerPanelFactory.get(), dialogFactory.get(),
                audioPlayer.get(), uiTheme.get(), inputHandler.get(), componentRegistry.get(),
                assets.get(), boardView.get(), settings.get(), exitCallbacks.get(), sizeProvider.get(),
                moveOptions.get(), clock.get(), boardLookup.get(), pickers.get(), panelFactory.get(),
                screenFactory.get(), menuFactory.get(), optionsFactory.get(), boardChooserFactory.get(),
                pieceSetChooserFactory.get(), soundSetChooserFactory.get(), platformGlue.get(), avatarChooserFactory.get(),
                tutorialFactory.get(), resourceLoader.get(), tileMapper.get(), textureCache.get(),
                textureLoader.get(), stageProvider.get(), renderer.get(), platformProvider.get(),
                localizerProvider.get(), preferencesProvider.get(), storage.get(), ticker.get(), appServices.get(),
                executor.get(), adPolicy.get(), sessions.get(), licenseType.get(), saveStore.get(),
                clipboardProvider.get());
    }
}
