/*
 * Gathers the game screen's parts from the component graph, and in create() wires them with new
 * game logic into the shared GameContext before building the GameScreen. The constructor only
 * stores the parts create() reads. create() first copies those parts into the context, then builds
 * the match, codec, preference store and change notifier, and on top of them the computer runner,
 * session, loader, save, undo, online and board handlers. Next it sets the context's suppliers and
 * panel factories, many of them lambdas that read the match or preferences only when called. Last
 * it builds the screen, registers it with the game-services server and subscribes the online turn
 * submission.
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
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import platform.Platform;
import app.glue.GameEventPredicate;
import events.Event;
import events.EventBus;
import events.Message;
import events.Subscription;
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
import game.ui.TwoPlayerPanelFactory;
import menu.StageProvider;
import menu.StatusPanelFactory;
import menu.TutorialFactory;
import app.solvotix.BoardSetup;
import app.solvotix.SolvotixGameImpl;
import app.solvotix.SolvotixGameStateImpl;
import app.solvotix.SolvotixPieceImagePathResolver;
import app.solvotix.SolvotixPieceSideResolver;
import boardview.GridBoard;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import control.BoardController;
import layout.Insets;
import logic.AiRunner;
import aiplayer.NativeEnginePlayerFactory;
import app.solvotix.SolvotixBoardState;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import players.EngineConfig;
import logic.ChangeNotifier;
import logic.GameLoader;
import logic.Match;
import logic.OnlineMatchHandler;
import logic.SaveHandler;
import logic.SessionController;
import logic.StateCodec;
import logic.UndoHandler;
import persistence.ObjectStore;
import persistence.PreferenceStore;
import session.GameSession;
import java.util.Collections;
import gameservices.NoGameServices;

/**
 * The game screen's parts as the component graph gives them. create() joins them with the game
 * logic (match, loader, controller, undo, save, session) into the screen's context and builds the
 * screen; the host gives the viewport, insets, background stage, the computer players and the
 * preferences the games are kept in.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BoardGameScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {
    // The one context object create() fills; every call to create() writes into this same
    // instance, so a later call overwrites what an earlier one set.
    public final GameContext context;

    // Becomes the context's board holder in create(), passed through a raw cast.
    public final ValueHolder<BoardWidget<TYPE, COORD, DIM>> boardViewProvider;

    public final EventBus<Event> eventBus;

    public final EventBus<Message> messageBus;

    public final LeaderboardPanelFactory leaderboardFactory;

    public final StatusPanelFactory statusPanelFactory;

    public final MainMenuFactory mainMenuFactory;

    public final MenuDependencies menuDependencies;

    public final PlayOnlineMenuFactory playOnlineMenuFactory;

    public final NewGameScreenFactory newGameScreenFactory;

    public final SettingsPanelFactory settingsPanelFactory;

    public final TwoPlayerPanelFactory twoPlayerPanelFactory;

    public final DialogFactory dialogFactory;

    public final ComponentRegistry componentRegistry;

    public final AssetManager assets;

    public final TwoPlayerBoardGameSettings settings;

    public final ExitCallbacks exitCallbacks;

    // Given to the context as its bounds holder and to every board layout the context's layout
    // factory makes.
    public final ValueHolder<Size> sizeProvider;

    public final MenuFactory menuFactory;

    public final BoardChooserFactory boardChooserFactory;

    public final PieceSetChooserFactory pieceSetChooserFactory;

    public final SoundSetChooserFactory soundSetChooserFactory;

    public final AvatarChooserFactory avatarChooserFactory;

    public final TutorialFactory tutorialFactory;

    public final Platform platform;

    public final Localizer localizer;

    // Serves as the context's scheduler and drives the computer runner, the session and its
    // controller.
    public final TimerService ticker;

    public final AppServices appServices;

    public final LicenseType licenseType;

    public final ValueHolder<Clipboard> clipboardProvider;

    /** The move options: when enabled, the screen has its undo panel (the menu's entry shows it). */
    public final MoveOptions moveOptions;

    /** The piece images of the boards; the piece-set chooser puts its set in use here. */
    public final SolvotixPieceImagePathResolver pieceImages = new SolvotixPieceImagePathResolver();

    /** Takes the slots GameComponentProvider fills; the ones the screen does not use are not kept. */
    public BoardGameScreen(GameContext context,
                           BoardWidget.Config<TYPE, COORD, DIM> boardConfig,
                           CoordinatePicker<COORD> coordPicker,
                           ValueHolder<BoardWidget<TYPE, COORD, DIM>> boardViewProvider,
                           ValueHolder<GestureDetector> gestureProvider,
                           ValueHolder<TouchInput> inputProvider,
                           MoveGenerator<TYPE, COORD, DIM, MOVE> moveGenerator,
                           RuleSet<TYPE, COORD, DIM, MOVE> ruleSet,
                           TurnManager<TYPE, COORD, DIM, MOVE> turnManager,
                           UndoStack undoStack,
                           GameEngine<TYPE, COORD, DIM, MOVE> gameEngine,
                           GameController<TYPE, COORD, DIM, MOVE> gameController,
                           BoardUpdater<TYPE, COORD, DIM, MOVE> boardUpdater,
                           MoveValidator<TYPE, COORD, DIM, MOVE> moveValidator,
                           BoardLayout<TYPE, COORD, DIM> boardLayout,
                           BoardRenderer boardRenderer,
                           EventBus<Event> eventBus,
                           EventBus<Message> messageBus,
                           SoundManager soundManager,
                           LeaderboardPanelFactory leaderboardFactory,
                           StatusPanelFactory statusPanelFactory,
                           MainMenuFactory mainMenuFactory,
                           MenuDependencies menuDependencies,
                           PlayOnlineMenuFactory playOnlineMenuFactory,
                           LayoutFactory layoutFactory,
                           NewGameScreenFactory newGameScreenFactory,
                           SettingsPanelFactory settingsPanelFactory,
                           Indicator indicator,
                           TwoPlayerPanelFactory twoPlayerPanelFactory,
                           DialogFactory dialogFactory,
                           AudioPlayer audioPlayer,
                           UiTheme uiTheme,
                           InputHandler inputHandler,
                           ComponentRegistry componentRegistry,
                           AssetManager assets,
                           BoardView boardView,
                           TwoPlayerBoardGameSettings settings,
                           ExitCallbacks exitCallbacks,
                           ValueHolder<Size> sizeProvider,
                           MoveOptions moveOptions,
                           Clock clock,
                           BoardLookup<COORD, DIM> boardLookup,
                           Set<Picker> pickers,
                           PanelFactory panelFactory,
                           ScreenFactory screenFactory,
                           MenuFactory menuFactory,
                           OptionsFactory optionsFactory,
                           BoardChooserFactory boardChooserFactory,
                           PieceSetChooserFactory pieceSetChooserFactory,
                           SoundSetChooserFactory soundSetChooserFactory,
                           PlatformGlue platformGlue,
                           AvatarChooserFactory avatarChooserFactory,
                           TutorialFactory tutorialFactory,
                           ResourceManager.Loader resourceLoader,
                           TileMapper tileMapper,
                           TextureCache textureCache,
                           TextureLoader textureLoader,
                           StageProvider stageProvider,
                           Renderer renderer,
                           Platform platform,
                           Localizer localizer,
                           InstallOffer preferences,
                           Storage storage,
                           TimerService ticker,
                           AppServices appServices,
                           Executor executor,
                           AdPolicy adPolicy,
                           Sessions sessions,
                           LicenseType licenseType,
                           SaveStore saveStore,
                           ValueHolder<Clipboard> clipboardProvider) {
        this.context = context;
        this.boardViewProvider = boardViewProvider;
        this.eventBus = eventBus;
        this.messageBus = messageBus;
        this.leaderboardFactory = leaderboardFactory;
        this.statusPanelFactory = statusPanelFactory;
        this.mainMenuFactory = mainMenuFactory;
        this.menuDependencies = menuDependencies;
        this.playOnlineMenuFactory = playOnlineMenuFactory;
        this.newGameScreenFactory = newGameScreenFactory;
        this.settingsPanelFactory = settingsPanelFactory;
        this.twoPlayerPanelFactory = twoPlayerPanelFactory;
        this.dialogFactory = dialogFactory;
        this.componentRegistry = componentRegistry;
        this.assets = assets;
        this.settings = settings;
        this.exitCallbacks = exitCallbacks;
        this.sizeProvider = sizeProvider;
        this.menuFactory = menuFactory;
        this.boardChooserFactory = boardChooserFactory;
        this.pieceSetChooserFactory = pieceSetChooserFactory;
        this.soundSetChooserFactory = soundSetChooserFactory;
        this.avatarChooserFactory = avatarChooserFactory;
        this.tutorialFactory = tutorialFactory;
        this.platform = platform;
        this.localizer = localizer;
        this.ticker = ticker;
        this.appServices = appServices;
        this.licenseType = licenseType;
        this.clipboardProvider = clipboardProvider;
        this.moveOptions = moveOptions;
    }

    // Needs the host's viewport, insets and background stage for the screen. It also needs the
    // player factory whose logger factory, clock, settings and engine factory the computer reuses,
    // and the preferences that hold saved games, flags and the board style. The order matters: the
    // context fields are set and the logic objects built before the screen, which receives the
    // context, and the screen exists before it is registered as a listener.
    public GameScreen<TYPE, COORD, DIM, MOVE> create(Viewport viewport, Insets insets, Stage background,
                                                     NativeEnginePlayerFactory players, Preferences games) {
        // c is the shared context, not a copy, so each assignment below is seen by everything else
        // holding it.
        GameContext c = context;
        c.loggerFactory = componentRegistry;
        c.assetManager = assets;
        c.events = eventBus;
        c.inputEvents = messageBus;
        c.defaultSettings = settings;
        c.exitCallbacks = exitCallbacks;
        c.boundsHolder = sizeProvider;
        c.boardHolder = (ValueHolder) boardViewProvider;
        // A new, empty holder on each call, unlike the other holders, which come from the
        // constructor.
        c.boardLayoutHolder = new ValueHolder<boardview.BoardLayout>();
        c.clipboard = clipboardProvider;
        c.scheduler = ticker;
        c.platform = platform;
        c.localizer = localizer;
        c.license = licenseType;
        c.appServices = appServices;

        // The lambda builds a game from new setup, state and side objects each time the match
        // calls it, so no two games share them.
        Match match = new Match(() -> new SolvotixGameImpl(new BoardSetup(), new SolvotixGameStateImpl(),
                new SolvotixPieceSideResolver(), componentRegistry));
        // The codec, store and notifier are built in dependency order: the codec encodes this
        // match, the store wraps the games preferences, and the notifier ties both to the event
        // bus.
        StateCodec codec = new StateCodec(match);
        PreferenceStore store = new PreferenceStore(games);
        ChangeNotifier notifier = new ChangeNotifier(eventBus, codec, store);
        // the computer searches as deep as the game's difficulty asks, with a second to think, and
        // checks its move in the game it is asked about
        AiRunner.MoveSource computer = (game, side) -> new NativeEnginePlayerFactory(players.loggerFactory, players.clock,
                () -> game, players.settings, players.engineFactory).create(new EngineConfig(
                c.aiSettings.searchDepth(match.settings.difficulty), null)).findMove(new SolvotixBoardState(componentRegistry, game),
                side, new TwoPlayerImmutableTimeProfile(30000, 30000));
        // The computer lambda above reads c.aiSettings and the match's difficulty only when a move
        // is asked for, so aiSettings must be in the context by then. Each move builds a fresh
        // player factory around the game it is asked about. The runner gets the ticker's schedule
        // method as the way it runs work later.
        AiRunner ai = new AiRunner(match, computer, ticker::schedule, notifier);
        // The session and its controller both take the ticker, and the context's timer wraps this
        // same controller.
        GameSession session = new GameSession(match, ticker);
        SessionController controller = new SessionController(session, ticker);
        // The loader gets its own empty match holder, which the context shares right after; its
        // object store reuses the codec and the preference store, so it works over the same codec
        // and preferences as the notifier.
        GameLoader loader = new GameLoader(match, new ValueHolder<Match>(), codec,
                new ObjectStore(codec, store, componentRegistry.getLogger(GameLoader.class)), ai,
                componentRegistry.getLogger(GameLoader.class));
        // The context reads the match through the loader's holder, so whatever match the loader
        // places there is the one the context sees.
        c.matchHolder = loader.matchHolder;
        c.gameLoader = loader;
        c.sessionController = controller;
        c.timer = new GameContext.Timer(controller);
        // The title supplier counts moves each time it is called: with 12 moves played it gives
        // "Xiangqi 12".
        c.saveHandler = new SaveHandler(() -> "Xiangqi " + match.game.moves().size(), codec);
        c.undoHandler = new UndoHandler(match, ai, notifier);
        // c.moveDecoders is read here and not set in this method, so the handler gets whatever the
        // context holds at this moment.
        c.onlineHandler = new OnlineMatchHandler(match, codec, notifier, controller, eventBus,
                componentRegistry.getLogger(OnlineMatchHandler.class), c.moveDecoders);
        c.boardController = new BoardController(match, ai, notifier);
        // These suppliers read the match when called, so they follow changes to the settings and
        // the end of the game without being set again.
        c.currentSettings = () -> match.settings;
        // The same Dimension.of(10, 9) is given to the GameScreen at the end of this method.
        c.dimensionProvider = () -> Dimension.of(10, 9);
        c.gameOver = () -> match.isFinished();
        // the board picture chosen in the board chooser (saved under its key), the first one until then
        c.boardStyle = () -> games.getString("boardBoard", "solvotixBoard.png");
        // The field is copied into a local for the lambda; it is the same object, so a set the
        // piece chooser puts in use shows on the boards built with it.
        SolvotixPieceImagePathResolver images = pieceImages;
        // Each call builds a new grid board; its board supplier gives null until the game has
        // rules, and only the main board is given the controller's selection, while the others get
        // null.
        c.boardFactory = (dimension, main) -> new GridBoard(componentRegistry.getLogger(GridBoard.class), assets, images,
                () -> match.game.rules == null ? null : match.game.rules.getBoard(),
                () -> main ? c.boardController.selected : null, (Dimension) dimension, "solvotixBoard.png");
        // Each layout is sized from the shared size holder and the given bounds, with 9 and 10
        // passed in that order.
        c.boardLayoutFactory = bounds -> new boardview.BoardLayout(sizeProvider, bounds, 9, 10);
        // the main screen over the board, with the HUD beside it
        c.gameViewFactory = (screen, bounds, board, layout) -> mainMenuFactory.create(screen, bounds, board,
                mainMenuFactory.hudViewFactory.get().create(mainMenuFactory.selection.get(), screen));
        // The panel factories below are method references or lambdas, so each panel is made by its
        // factory when the screen asks, not here.
        c.menuViewFactory = menuDependencies::create;
        c.playOnlinePanelFactory = playOnlineMenuFactory::create;
        c.hintPanelFactory = newGameScreenFactory::create;
        c.onePlayerPanelFactory = settingsPanelFactory::create;
        c.twoPlayerPanelFactory = twoPlayerPanelFactory::create;
        c.statsPanelFactory = statusPanelFactory::create;
        c.leaderboardPanelFactory = (screen, bounds) -> leaderboardFactory.create(screen, bounds);
        c.boardChooserFactory = boardChooserFactory::create;
        c.pieceChooserFactory = pieceSetChooserFactory::create;
        c.soundChooserFactory = soundSetChooserFactory::create;
        c.avatarChooserFactory = (screen, bounds) -> avatarChooserFactory.create(screen, bounds);
        c.helpPanelFactory = tutorialFactory::create;
        c.saveLoadDialogFactory = dialogFactory::create;
        c.pauseMenuFactory = menuFactory::create;
        // the settings button's chooser is the board chooser
        c.themeChooserFactory = boardChooserFactory::create;
        // Ignores the screen and bounds and gives a new carousel panel on each call.
        c.carouselFactory = (screen, bounds) -> new ui.CarouselPanel();
        c.undoConfig = moveOptions;
        // Of these three configs, only the tutorial's differs, in its first flag.
        c.controlGroup = new GameContext.Config(false, false);
        c.splashConfig = new GameContext.Config(false, false);
        c.tutorialConfig = new GameContext.Config(true, false);
        // One object is both the flags and the once-runner, so both work over the games
        // preferences.
        PreferenceFlags flags = new PreferenceFlags(games);
        c.flags = flags;
        c.onceRunner = flags;
        // One NoGameServices object is the game services and the review prompt; below, it also
        // carries the server the screen listens to and the call that submits online turns.
        NoGameServices services = new NoGameServices();
        c.gameServices = services;
        c.reviewPrompt = services;
        c.notation = new GameContext.Notation() {
            @Override
            public int type() {
                return 1;
            }

            @Override
            public String export() {
                return "";
            }
        };
        // The gate reports itself never active, and its show does nothing with the screen.
        c.actionGate = new GameContext.ActionGate() {
            @Override
            public boolean isActive() {
                return false;
            }

            @Override
            public void show(GameScreen screen) {
            }
        };
        // There are no key listeners, and keyboard navigation, zoom, undo unlocking and rewarded
        // undo all report false on every call.
        c.keyListeners = Collections.emptyList();
        c.keyboardNavigation = () -> false;
        c.zoomSetting = () -> false;
        c.undoUnlocked = () -> false;
        c.undoRewarded = () -> false;
        // Built only after every context field this method sets is in place, since the screen is
        // handed c.
        GameScreen<TYPE, COORD, DIM, MOVE> screen = new GameScreen<TYPE, COORD, DIM, MOVE>(c, viewport,
                (DIM) Dimension.of(10, 9), insets, background);
        // the online game server sends the local player's match updates to the screen
        services.server.listeners.put(services.player, screen);
        // a move by the local player in an online game is its turn: the game services send the new state
        eventBus.subscribe(new Subscription(GameEventPredicate.MOVE_STATUS_FILTER, () -> {
            // Fires on each move-status event but submits only for a network game that has a match
            // id and, after the move, is no longer on the human's turn; a local move in an online
            // game that passes the turn to the opponent thus sends the state.
            if (match.settings.getType() == GameSettingsType.NETWORK && match.matchId != null && !match.isHumanTurn()) {
                // The state is encoded at the moment of submission, from the codec's match.
                services.submitTurn(match.matchId, codec.encode());
            }
        }));
        // The caller gets the screen already registered with the server and with the turn
        // subscription in place.
        return screen;
    }
}
