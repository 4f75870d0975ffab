/*
 * Holds, as public mutable fields, the services, settings, logic handlers and factories the game
 * screen works with, and has no behaviour of its own. Reference fields stay null until something
 * assigns them, since nothing here checks them or gives them defaults. The four type parameters
 * tie together the piece type, coordinate, dimension and move used by the board factory, the board
 * holder, the dimension provider and the loading, saving, session and undo handlers. The nested
 * interfaces are the small callbacks and factories these fields are typed with.
 */
package app.game.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.application.AppServices;
import com.rensalix.application.ExitCallbacks;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.function.Supplier;

import audio.AudioSettings;
import boardview.Board;
import boardview.BoardLayout;
import control.BoardController;
import control.KeyListener;
import events.Event;
import events.EventBus;
import events.Message;
import game.app.LicenseType;
import game.i18n.Localizer;
import game.timing.TimerService;
import game.ui.AvatarChooser;
import game.ui.BoardChooser;
import game.ui.LeaderboardPanel;
import game.ui.PieceSetChooser;
import game.ui.SoundSetChooser;
import gb.Size;
import logging.ComponentRegistry;
import logic.GameLoader;
import logic.Match;
import logic.OnlineMatchHandler;
import logic.SaveHandler;
import logic.SessionController;
import logic.UndoHandler;
import app.glue.PlayerMode;
import piece.PieceType;
import platform.Platform;
import savedgames.SavedGameRequest;
import scroll.ValueHolder;
import stats.StatCategory;
import ui.AboutPanel;
import ui.CarouselPanel;
import ui.GameView;
import ui.MenuView;
import ui.Panel;
import ui.PauseMenu;
import ui.PlayerSetupPanel;
import ui.SaveLoadDialog;
import ui.SplashPanel;
import ui.StatsPanel;
import undo.UndoPanel;

/**
 * Everything the game screen reads: services, settings, the game logic and the factories of its
 * boards and panels. A plain holder; BoardGameScreen fills it.
 */
public class GameContext<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    /** Makes a panel of the screen. */
    public interface PanelFactory<P> {
        /**
         * One interface serves most menus, choosers and dialogs below; each field fixes P to its
         * own panel type and builds the panel from the screen and its bounds.
         */
        P create(GameScreen screen, Size bounds);
    }

    public interface GameViewFactory {
        /**
         * Unlike PanelFactory, this also receives a board and a layout.
         */
        GameView create(GameScreen screen, Size bounds, Board board, BoardLayout layout);
    }

    public interface HintPanelFactory {
        /**
         * Takes the same inputs as PanelFactory plus a flag that is passed through to the panel.
         */
        Panel create(GameScreen screen, Size bounds, boolean withState);
    }

    public interface UndoPanelFactory {
        UndoPanel create(GameScreen screen, Size bounds, Board board);
    }

    public interface SplashPanelFactory {
        /**
         * The only factory here without a screen argument; it gets bounds and a Config instead.
         */
        SplashPanel create(Size bounds, Config config);
    }

    public interface BoardLayoutFactory {
        BoardLayout create(Size bounds);
    }

    public interface BoardFactory<T extends PieceType, C extends Coordinate, D extends DimensionType<C>> {
        /**
         * D is bound to C, so the dimension passed in and the board returned share one coordinate
         * type; through boardFactory these are the context's DIM and COORD.
         */
        Board<T, C, D> create(D dimension, boolean main);
    }

    /** A feature switch. */
    public static class Config {
        /**
         * Both switches are plain non-final fields, so any holder of the Config can flip them
         * after construction.
         */
        public boolean enabled;

        public boolean showOnStart;

        public Config(boolean enabled, boolean showOnStart) {
            this.enabled = enabled;
            this.showOnStart = showOnStart;
        }
    }

    /** The platform's game services (sign-in, leaderboards, online play, saved games). */
    public interface GameServices {
        boolean hasLeaderboardPanel();

        void showMoreGames();

        void showProfile();

        void playOnline();

        void showInvitations();

        void showAchievements();

        void showCategoryLeaderboard(StatCategory category, boolean playerStatisticsOnly);

        void showLeaderboard(String leaderboardId, boolean playerStatisticsOnly);

        void showAllLeaderboards();

        boolean supportsSavedGames();

        void showSavedGames(SavedGameRequest request);

        /** Hands the local player's turn to the online match: the game's new state, encoded. */
        void submitTurn(String matchId, byte[] data);
    }

    /** Blocks actions behind a notice while active. */
    public interface ActionGate {
        boolean isActive();

        void show(GameScreen screen);
    }

    /** The position as text (FEN); type 1 is none. */
    public interface Notation {
        int type();

        String export();
    }

    public interface ReviewPrompt {
        void show();
    }

    public interface Flags {
        boolean isSet(String flag);

        void set(String flag);
    }

    public interface OnceRunner {
        void runOnce(String key, Runnable action);
    }

    public interface ZoomSetting {
        boolean isEnabled();
    }

    /** The session clock, reached as timer.controller.clock. */
    public static class Timer {
        /**
         * Final, so the controller stays the same for the life of the Timer.
         */
        public final SessionController controller;

        public Timer(SessionController controller) {
            this.controller = controller;
        }
    }

    public ComponentRegistry loggerFactory;
    public Object stageConfig;
    /**
     * Bounds, layout, board and match are reached through ValueHolder objects rather than held
     * directly.
     */
    public ValueHolder<Size> boundsHolder;
    public ValueHolder<BoardLayout> boardLayoutHolder;
    /**
     * Typed with TYPE, COORD and DIM, so it holds the same kind of Board that boardFactory
     * creates.
     */
    public ValueHolder<Board<TYPE, COORD, DIM>> boardHolder;
    public ValueHolder<Match> matchHolder;
    public BoardLayoutFactory boardLayoutFactory;
    public BoardFactory<TYPE, COORD, DIM> boardFactory;
    public AssetManager assetManager;

    public GameViewFactory gameViewFactory;
    public PanelFactory<MenuView> menuViewFactory;
    public PanelFactory<Panel> playOnlinePanelFactory;
    public HintPanelFactory hintPanelFactory;
    public PanelFactory<PlayerSetupPanel> onePlayerPanelFactory;
    public PanelFactory<PlayerSetupPanel> twoPlayerPanelFactory;
    public PanelFactory<SaveLoadDialog> saveLoadDialogFactory;
    public PanelFactory<StatsPanel> statsPanelFactory;
    public UndoPanelFactory undoPanelFactory;
    public PanelFactory<Panel> experimentScreenFactory;
    public PanelFactory<CarouselPanel> carouselFactory;
    public SplashPanelFactory splashPanelFactory;
    public PanelFactory<LeaderboardPanel> leaderboardPanelFactory;
    public PanelFactory<AboutPanel> aboutPanelFactory;
    public PanelFactory<BoardChooser> themeChooserFactory;
    public PanelFactory<BoardChooser> boardChooserFactory;
    public PanelFactory<PieceSetChooser> pieceChooserFactory;
    public PanelFactory<SoundSetChooser> soundChooserFactory;
    public PanelFactory<AvatarChooser> avatarChooserFactory;
    public PanelFactory<Panel> helpPanelFactory;
    public PanelFactory<PauseMenu> pauseMenuFactory;

    public MoveOptions undoConfig;
    /**
     * Three feature switches, each a Config with its own enabled and showOnStart values.
     */
    public Config controlGroup;
    public Config splashConfig;
    public Config tutorialConfig;
    public PlayerMode gameMode;

    public GameServices gameServices;
    public EventBus<Event> events;
    public EventBus<Message> inputEvents;
    public ActionGate actionGate;
    public AudioSettings audioSettings;
    /** How the computer plays at each difficulty (the component graph's AIDifficultySettings). */
    public ca.AiSettings aiSettings;
    /** The move decoders of the online match updates (the component graph's SolvotixMoveDecoderFactory). */
    public codec.MoveDecoder.Factory moveDecoders;
    /**
     * The Supplier is asked again at each get, so currentSettings can follow changes, while
     * defaultSettings is one fixed reference.
     */
    public Supplier<TwoPlayerBoardGameSettings> currentSettings;
    public TwoPlayerBoardGameSettings defaultSettings;
    /**
     * Yields a DIM, the type that boardFactory.create takes as its dimension.
     */
    public Supplier<DIM> dimensionProvider;
    public Supplier<String> boardStyle;
    /**
     * A boxed Boolean; unboxing a null result throws NullPointerException.
     */
    public Supplier<Boolean> gameOver;

    public OnlineMatchHandler onlineHandler;
    /**
     * These four handlers are typed on the same four parameters as the board, so the moves and
     * boards they pass around agree in type.
     */
    public GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
    public SaveHandler<TYPE, COORD, DIM, MOVE> saveHandler;
    public SessionController<TYPE, COORD, DIM, MOVE> sessionController;
    public UndoHandler<TYPE, COORD, DIM, MOVE> undoHandler;
    public BoardController<COORD> boardController;
    public Timer timer;

    public ReviewPrompt reviewPrompt;
    public platformui.NativeDialogs dialogs;
    public Localizer localizer;
    public Notation notation;
    public ValueHolder<Clipboard> clipboard;
    public Supplier<Boolean> keyboardNavigation;
    public Iterable<KeyListener> keyListeners;
    public Platform platform;
    public ZoomSetting zoomSetting;
    public LicenseType license;
    public AppServices appServices;
    public Supplier<Boolean> undoUnlocked;
    public Supplier<Boolean> undoRewarded;
    /**
     * Both fields can point to one PreferenceFlags object, which implements Flags and OnceRunner
     * together.
     */
    public Flags flags;
    public TimerService scheduler;
    public OnceRunner onceRunner;
    public ExitCallbacks exitCallbacks;
}
