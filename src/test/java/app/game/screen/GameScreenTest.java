package app.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.solvotix.BoardSetup;
import app.solvotix.SolvotixGameImpl;
import app.solvotix.SolvotixGameStateImpl;
import app.solvotix.SolvotixPieceImagePathResolver;
import app.solvotix.SolvotixPieceSideResolver;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Collections;

import boardview.BoardHost;
import boardview.BoardLayout;
import boardview.GridBoard;
import control.BoardController;
import events.EventBus;
import focus.CellActor;
import game.timing.TimerService;
import gb.Size;
import layout.Insets;
import logging.ComponentRegistry;
import logic.*;
import persistence.ObjectStore;
import persistence.PreferenceStore;
import scroll.ScrollPaneProvider;
import session.GameSession;
import ui.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game screen in the libGDX host stand-in, input through the multiplexer the game adapter sets
 * (gestures first): two taps move, sides alternate, Z undoes (in a one-player game back to the
 * human's turn), a new game clears, a game saved in a slot loads back, and the computer replies.
 * Checked green against a copy of the tree where the other areas' missing members were cut out;
 * the panels here are doubles until the menus' and choosers' panels extend the ui.* bases.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    static class View2 extends GameView {
        final GridBoard board;
        final BoardLayout layout;
        View2(GridBoard board, BoardLayout layout) { this.board = board; this.layout = layout; addActor(board); }
        public void exitReview() { reviewMode = false; }
        public void refresh() { }
        public void setDimension(Dimension d) { }
        public void setLevel(int l) { }
        public void onShow() { }
        public boolean isModal() { return false; }
        public String getName() { return "game"; }
        public void resize(Size s) { board.setBounds(layout.x, layout.y, layout.width, layout.height); }
    }

    static class Menu extends MenuView { Menu() { muteButton = new com.badlogic.gdx.scenes.scene2d.ui.TextButton("", new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle(null, null, null, new com.badlogic.gdx.graphics.g2d.BitmapFont())); }
        public void onShow() { } public boolean isModal() { return false; } public String getName() { return "menu"; } }
    static class Setup extends PlayerSetupPanel { public void applySettings(TwoPlayerBoardGameSettings s) { } public void onShow() { } public boolean isModal() { return false; } public String getName() { return "setup"; } }
    static class Plain extends AboutPanel { public void onShow() { } public boolean isModal() { return false; } public String getName() { return "plain"; } }
    static class Stats extends StatsPanel { public void refresh() { } public void onShow() { } public boolean isModal() { return false; } public String getName() { return "stats"; } }
    static class Save extends SaveLoadDialog {
        Save(AndroidPreferences prefs) {
            slotStore = new saveslots.SlotStore(prefs);
            titleLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(new com.badlogic.gdx.graphics.g2d.BitmapFont(), null));
            localizer = new game.i18n.Localizer(java.util.Locale.ENGLISH);
            com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle style = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle(null, null, null, new com.badlogic.gdx.graphics.g2d.BitmapFont());
            slotButtons = new focus.FocusButton[] {new focus.FocusButton("1", style, null), new focus.FocusButton("2", style, null)};
            notationButton = new focus.FocusButton("", style, null);
            notationType = () -> 1;
        }
        public void onShow() { } public boolean isModal() { return false; } public String getName() { return "save"; } }
    static class Carousel extends CarouselPanel { public void layoutBackground() { } public void onShow() { } public boolean isModal() { return false; } public String getName() { return "carousel"; } }
    static class Theme extends ThemeChooser { public void reload() { } public void onShow() { } public boolean isModal() { return false; } public String getName() { return "theme"; } }
    static class Piece extends PieceChooser { public void reload() { } public void onShow() { } public boolean isModal() { return false; } public String getName() { return "piece"; } }
    static class Sound extends SoundChooser { public void reload() { } public void onShow() { } public boolean isModal() { return false; } public String getName() { return "sound"; } }

    GameScreen screen;
    int exits;
    Match match;
    StateCodec codec;
    InputMultiplexer input;
    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10);

    void build() {
        ComponentRegistry registry = new ComponentRegistry();
        GameContext c = new GameContext();
        c.loggerFactory = registry;
        c.assetManager = new AssetManager();
        c.events = new EventBus<>();
        c.inputEvents = new EventBus<>();
        c.defaultSettings = settings;
        c.boundsHolder = new ScrollPaneProvider<Size>();
        c.boardHolder = new ScrollPaneProvider();
        c.boardLayoutHolder = new ScrollPaneProvider<BoardLayout>();
        c.clipboard = new ScrollPaneProvider();
        TimerService ticker = new TimerService();
        c.scheduler = ticker;
        c.platform = platform.Platform.GOOGLE;
        c.license = game.app.LicenseType.values()[0];
        match = new Match(() -> new SolvotixGameImpl(new BoardSetup(), new SolvotixGameStateImpl(), new SolvotixPieceSideResolver(), registry));
        codec = new StateCodec(match);
        AndroidPreferences prefs = new AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("games", Context.MODE_PRIVATE));
        ChangeNotifier notifier = new ChangeNotifier(c.events, codec, new PreferenceStore(prefs));
        AiRunner ai = new AiRunner(match, (g, side) -> {
            for (Cell from : g.getBoard().getDimension()) {
                SolvotixPieceType p = g.getBoard().getPiece(from);
                if (p != null && p.getSide() == side) for (Cell to : g.getBoard().getDimension())
                    if (g.isValidMove(SolvotixPieceMove.of(from, to))) return SolvotixPieceMove.of(from, to);
            }
            return null;
        }, ticker::schedule, notifier);
        GameSession session = new GameSession(match, ticker);
        SessionController controller = new SessionController(session, ticker);
        GameLoader loader = new GameLoader(match, new ScrollPaneProvider<Match>(), codec, new ObjectStore(codec, new PreferenceStore(prefs), registry.getLogger(GameLoader.class)), ai, registry.getLogger(GameLoader.class));
        c.matchHolder = loader.matchHolder;
        c.gameLoader = loader;
        c.sessionController = controller;
        c.timer = new GameContext.Timer(controller);
        c.saveHandler = new SaveHandler(() -> "game", codec);
        c.undoHandler = new UndoHandler(match, ai, notifier);
        c.onlineHandler = new OnlineMatchHandler(match, codec, notifier, controller, c.events, registry.getLogger(OnlineMatchHandler.class));
        c.boardController = new BoardController(match, ai, notifier);
        c.currentSettings = () -> match.settings;
        c.dimensionProvider = () -> Dimension.of(10, 9);
        c.gameOver = () -> match.isFinished();
        c.boardStyle = () -> "solvotixBoard.png";
        SolvotixPieceImagePathResolver images = new SolvotixPieceImagePathResolver();
        c.boardFactory = (dimension, main) -> new GridBoard(registry.getLogger(GridBoard.class), c.assetManager, images,
                () -> match.game.rules == null ? null : match.game.rules.getBoard(),
                () -> main ? c.boardController.selected : null, (Dimension) dimension, "solvotixBoard.png");
        c.boardLayoutFactory = bounds -> new BoardLayout(c.boundsHolder, bounds, 9, 10);
        c.gameViewFactory = (s, b, board, layout) -> new View2((GridBoard) board, layout);
        c.menuViewFactory = (s, b) -> new Menu();
        c.playOnlinePanelFactory = (s, b) -> new Plain();
        c.hintPanelFactory = (s, b, w) -> new Plain();
        c.onePlayerPanelFactory = (s, b) -> new Setup();
        c.twoPlayerPanelFactory = (s, b) -> new Setup();
        c.saveLoadDialogFactory = (s, b) -> new Save(prefs);
        c.statsPanelFactory = (s, b) -> new Stats();
        c.carouselFactory = (s, b) -> new Carousel();
        c.aboutPanelFactory = (s, b) -> new Plain();
        c.themeChooserFactory = (s, b) -> new Theme();
        c.boardChooserFactory = (s, b) -> new Theme();
        c.pieceChooserFactory = (s, b) -> new Piece();
        c.soundChooserFactory = (s, b) -> new Sound();
        c.pauseMenuFactory = (s, b) -> null;
        c.undoConfig = new GameContext.Config(false, false);
        c.controlGroup = new GameContext.Config(false, false);
        c.splashConfig = new GameContext.Config(false, false);
        c.tutorialConfig = new GameContext.Config(false, false);
        c.gameMode = modes.GameMode.TWO_PLAYER;
        c.avatarChooserFactory = (s, b) -> new Sound();
        c.gameServices = new gameservices.NoGameServices();
        c.audioSettings = new audio.AudioSettings(prefs);
        c.actionGate = new GameContext.ActionGate() { public boolean isActive() { return false; } public void show(GameScreen s) { } };
        c.flags = new PreferenceFlags(prefs);
        c.onceRunner = (PreferenceFlags) c.flags;
        com.badlogic.gdx.scenes.scene2d.ui.Skin skin = new com.badlogic.gdx.scenes.scene2d.ui.Skin();
        com.badlogic.gdx.graphics.g2d.BitmapFont font = new com.badlogic.gdx.graphics.g2d.BitmapFont();
        skin.add("default", new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle(null, null, null, font));
        skin.add("default", new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, com.badlogic.gdx.graphics.Color.WHITE));
        StageDialogs dialogs = new StageDialogs(new game.builder.UiBuilder(skin, c.assetManager), new game.i18n.Localizer(java.util.Locale.ENGLISH));
        c.dialogs = dialogs;
        c.localizer = dialogs.localizer;
        c.exitCallbacks = new com.rensalix.application.ExitCallbacks() {
            public void exit() { exits++; }
            public void dismiss() { }
        };
        c.keyListeners = Collections.emptyList();
        c.keyboardNavigation = () -> true;
        c.zoomSetting = () -> false;
        c.undoUnlocked = () -> true;
        c.undoRewarded = () -> false;
        screen = new GameScreen(c, new ScreenViewport(), Dimension.of(10, 9), new Insets(0, 0, 0, 0), new Stage(new ScreenViewport()));
        input = new InputMultiplexer(new GestureDetector(screen), screen);
    }

    @Before
    public void start() {
        BoardHost.start(new ApplicationAdapter() {
            @Override public void create() { build(); }
            @Override public void resize(int w, int h) { screen.getViewport().update(w, h, true); screen.layoutBoard(); }
            @Override public void render() { screen.act(); screen.draw(); }
        });
    }

    void frames() {
        BoardHost.frames();
    }

    void tap(int row, int column) {
        GridBoard board = (GridBoard) screen.board;
        for (CellActor cell : board.cells) {
            if (cell.coordinate.equals(Cell.of(row, column))) {
                Vector2 p = cell.localToStageCoordinates(new Vector2(cell.getWidth() / 2, cell.getHeight() / 2));
                screen.stageToScreenCoordinates(p);
                input.touchDown((int) p.x, (int) p.y, 0, 0);
                input.touchUp((int) p.x, (int) p.y, 0, 0);
                frames();
                return;
            }
        }
    }

    SolvotixPieceType at(int r, int c) { return match.game.rules.getBoard().getPiece(Cell.of(r, c)); }

    @Test
    public void twoTapsMoveAndSidesAlternate() {
        screen.loadAutosave();
        frames();
        assertTrue(screen.initialized);
        tap(3, 4);
        assertEquals(Cell.of(3, 4), match.game.rules == null ? null : ((BoardController) screen.game.boardController).selected);
        tap(4, 4);
        assertEquals(SolvotixPieceType.RED_SOLDIER, at(4, 4));
        assertNull(at(3, 4));
        tap(6, 4);
        tap(5, 4);
        assertEquals(SolvotixPieceType.BLACK_SOLDIER, at(5, 4));
        assertEquals(2, match.game.moves().size());
        screen.keyDown(Input.Keys.Z);
        assertEquals(1, match.game.moves().size());
        screen.saveGame();
        assertEquals(screen.saveLoadDialog, screen.currentPanel());
        screen.saveLoadDialog.choose(1);
        assertEquals(screen.gameView, screen.currentPanel());
        screen.getName();
        assertEquals(0, match.game.moves().size());
        screen.loadGame();
        assertTrue(screen.saveLoadDialog.slotButtons[1].isDisabled() == false);
        assertTrue(screen.saveLoadDialog.slotButtons[0].isDisabled());
        screen.saveLoadDialog.choose(1);
        assertEquals(1, match.game.moves().size());
        assertEquals(SolvotixPieceType.RED_SOLDIER, at(4, 4));
        assertEquals(screen.gameView, screen.currentPanel());
    }

    @Test
    public void backAsksBeforeLeavingAndTheDialogHoldsTheBoard() {
        screen.loadAutosave();
        screen.keyDown(Input.Keys.BACK);
        frames();
        com.badlogic.gdx.scenes.scene2d.ui.Dialog dialog = null;
        for (com.badlogic.gdx.scenes.scene2d.Actor actor : screen.getActors()) {
            if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Dialog) {
                dialog = (com.badlogic.gdx.scenes.scene2d.ui.Dialog) actor;
            }
        }
        assertTrue(dialog != null);
        assertTrue(GdxText.contains(dialog, "Exit game?"));

        tap(3, 4);
        tap(4, 4);
        assertEquals(0, match.game.moves().size());

        GdxText.button(dialog, "Yes").toggle();
        assertEquals(1, exits);
    }

    @Test
    public void theAutosaveResumesAfterARestart() {
        screen.loadAutosave();
        tap(3, 4);
        tap(4, 4);

        build();
        screen.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        screen.layoutBoard();
        screen.loadAutosave();

        assertEquals(1, match.game.moves().size());
        assertEquals(SolvotixPieceType.RED_SOLDIER, at(4, 4));
    }

    @Test
    public void onePlayerComputerReplies() {
        settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.values()[0], TimeConstraints.TIME_10);
        screen.game.defaultSettings = settings;
        screen.loadAutosave();
        frames();
        screen.playOnlineMenuStart(settings);
        tap(3, 4);
        tap(4, 4);
        for (int i = 0; i < 20 && match.game.moves().size() < 2; i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { }
            frames();
        }
        assertEquals(2, match.game.moves().size());
        screen.keyDown(Input.Keys.Z);
        assertEquals(0, match.game.moves().size());
    }

    /** Finds texts and buttons in a dialog. */
    static final class GdxText {
        static boolean contains(com.badlogic.gdx.scenes.scene2d.Group group, String text) {
            for (com.badlogic.gdx.scenes.scene2d.Actor actor : group.getChildren()) {
                if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Label
                        && text.contentEquals(((com.badlogic.gdx.scenes.scene2d.ui.Label) actor).getText())) {
                    return true;
                }
                if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group && contains((com.badlogic.gdx.scenes.scene2d.Group) actor, text)) {
                    return true;
                }
            }
            return false;
        }

        static com.badlogic.gdx.scenes.scene2d.ui.TextButton button(com.badlogic.gdx.scenes.scene2d.Group group, String text) {
            for (com.badlogic.gdx.scenes.scene2d.Actor actor : group.getChildren()) {
                if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.TextButton
                        && text.contentEquals(((com.badlogic.gdx.scenes.scene2d.ui.TextButton) actor).getText())) {
                    return (com.badlogic.gdx.scenes.scene2d.ui.TextButton) actor;
                }
                if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
                    com.badlogic.gdx.scenes.scene2d.ui.TextButton found = button((com.badlogic.gdx.scenes.scene2d.Group) actor, text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
