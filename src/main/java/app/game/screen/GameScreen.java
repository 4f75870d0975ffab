/*
 * Runs the whole board game screen. It builds the main board, the preview and thumbnail boards and
 * every menu, chooser and dialog panel, and registers each panel with addPanel. It then routes
 * keyboard, touch, gesture and game-controller input either to the board or to the panel on show.
 * Touches pass through dispatchTap, which turns screen points into cells with localToCell. Keys
 * and controller buttons pass through mapButton, handleKeyPress and handleKey, which share timing
 * fields for debouncing and hold detection. Games are started or restored by startGame,
 * loadAutosave, loadFromData and onMatchUpdated and redrawn by refreshBoard. Most input handlers,
 * newGame and refreshBoard do nothing until loadAutosave sets initialized.
 */
package app.game.screen;

import androidx.fragment.app.y0_2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rensalix.application.AppServices;
import com.rensalix.application.PostEventRunnable;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.ArrayList;
import java.util.List;

import align.AnchorPair;
import alignment.AlignedPosition;
import alignment.Alignment;
import assets.AssetLoader;
import audio.AudioSettings;
import game.app.LicenseType;
import boardview.Board;
import boardview.BoardLayout;
import boardview.GridBoard;
import callbacks.CellCallback;
import carousel.CarouselData;
import com.google.common.base.Objects;
import control.BoardController;
import control.KeyListener;
import controllertasks.ControllerTask;
import dismissal.DismissTask;
import events.ActionEvent;
import events.CategoryLeaderboardEvent;
import events.ControllerEvent;
import events.DragEvent;
import events.EventBus;
import events.FocusedCellEvent;
import events.LeaderboardEvent;
import events.NewGameEvent;
import events.Notification;
import events.OnlineGameEvent;
import events.ResultEvent;
import events.Subscription;
import events.UiEvent;
import focus.CellActor;
import focus.FocusButton;
import eb.Widgets;
import widgets.ImageButton;
import focus.FocusStyle;
import focus.Focusable;
import focus.ZoomableGroup;
import grid.GridOffset;
import gb.Size;
import layout.GridLayout;
import layout.Insets;
import layout.TouchPoint;
import logging.Logger;
import logic.GameLoader;
import logic.GameRecord;
import logic.OnlineMatchHandler;
import logic.SaveHandler;
import logic.SessionController;
import logic.UndoHandler;
import matchactions.NewGameAction;
import matchactions.ReloadAction;
import matchactions.ResumeAction;
import menu.ScreenActions;
import app.glue.PlayerMode;
import modes.ModeEventType;
import notation.DefaultMoveDecoder;
import codec.MoveDecoder;
import online.OnlineListener;
import online.OnlineMatch;
import persistence.ObjectStore;
import piece.PieceType;
import platform.Platform;
import players.Player;
import ranks.Rank;
import render.Refreshable;
import savedgames.SavedGame;
import savedgames.SavedGameRequest;
import saveslots.SlotStore;
import screentasks.DragTask;
import screentasks.LongPressTask;
import screentasks.SaveResultTask;
import session.GameSession;
import game.timing.TimerService;
import stats.StatCategory;
import tasks.IndexedTask;
import text.Numbers;
import transitions.TransitionData;
import ui.AboutPanel;
import game.ui.AvatarChooser;
import game.ui.BoardChooser;
import ui.CarouselPanel;
import ui.GameView;
import ui.HelpPanel;
import ui.LeaderboardData;
import ui.LeaderboardEntry;
import game.ui.LeaderboardPanel;
import ui.MenuView;
import ui.Panel;
import ui.PauseMenu;
import game.ui.PieceSetChooser;
import ui.PlayerSetupPanel;
import ui.SaveLoadDialog;
import ui.ScreenStage;
import game.ui.SoundSetChooser;
import ui.SplashPanel;
import ui.StatsPanel;
import undo.UndoEventType;
import undo.UndoPanel;
import widgetkit.ButtonFactory;
import widgetkit.ImageUtils;
import widgets.DialogSpec;

/**
 * Main application UI component for all board games.
 *
 * @param <TYPE> the game type.
 * @param <COORD> the coordinate representation for the game.
 * @param <DIM> the dimension representation for the game.
 * @param <MOVE> the move type of the game.
 */
@SuppressWarnings("rawtypes")
public final class GameScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        extends ScreenStage
        implements ScreenActions, OnlineListener, GestureDetector.GestureListener, ControllerListener {

    /**
     * Last board cell that gained focus; onFocusChanged sets it. refreshBoard posts it in a sticky
     * FocusedCellEvent, and focusBoard falls back to it. It stays null until a CellActor has been
     * focused.
     */
    public COORD focusedCoordinate = null;

    /**
     * lastUndoCheck starts at 0 and is stamped by performUndo. So the first undo always passes the
     * five-minute check, and later checks count from the previous undo attempt (300000 ms).
     */
    public long lastUndoCheck = 0L;

    /**
     * Becomes true only in loadAutosave, once a match exists in matchHolder, and nothing here sets
     * it back. Until then, key, touch and undo handlers, newGame, refreshBoard and focusBoard
     * return early.
     */
    public boolean initialized = false;

    /**
     * Supplies every factory, holder, service and the event bus. It is assigned only after the
     * base constructor returns, so code the base class calls back into must handle a null value.
     */
    public final GameContext<TYPE, COORD, DIM, MOVE> game;

    /**
     * Logger for this class, taken from the context's logger factory.
     */
    public final Logger log;

    /**
     * Full-screen image added straight to the stage passed to the constructor, not to the panels;
     * setBackground swaps its texture.
     */
    public final Image background;

    /**
     * Board view object.
     */
    public final Board<TYPE, COORD, DIM> board;

    /**
     * Menu view object.
     */
    public final MenuView menuView;

    /**
     * Game view object.
     */
    public final GameView gameView;

    /**
     * Dialog/window for hint panel.
     */
    public final Panel hintView;

    /**
     * showOnePlayer copies the current settings into this panel only when they are one-player
     * settings.
     */
    public final PlayerSetupPanel onePlayerPanel;

    /**
     * playOnline and showInvitations act only while this panel is the current one.
     */
    public final Panel playOnlineMenu;

    /**
     * showTwoPlayer copies the current settings into this panel only when they are two-player
     * settings.
     */
    public final PlayerSetupPanel twoPlayerPanel;

    /**
     * Dialog/window for save/load functionality.
     */
    public final SaveLoadDialog saveLoadDialog;

    /**
     * Dialog/window for rank panel.
     */
    public final StatsPanel statsView;

    /**
     * Board view object for undo preview panel.
     */
    public final Board<TYPE, COORD, DIM> previewBoard;

    /**
     * Third board built with the same dimension as the main board. setBoardStyle, refreshBoard and
     * layoutBoard keep its theme, dimension and layout in step with the main board.
     */
    public final Board<TYPE, COORD, DIM> thumbnailBoard;

    /**
     * Null when the undo config is disabled; refreshBoard, handleKey and dispatchTap test for null
     * or compare against it before use.
     */
    public final UndoPanel undoPanel;

    /**
     * Emptied and rebuilt from CarouselData each time showCarousel runs.
     */
    public final CarouselPanel carousel;

    /**
     * Null when the splash config is disabled.
     */
    public final SplashPanel splashScreen;

    /**
     * Null when game services offer no leaderboard panel; showLeaderboardPanel and
     * showLeaderboardData check for null first.
     */
    public final LeaderboardPanel leaderboardPanel;

    public final AboutPanel aboutPanel;

    /**
     * Typed as a BoardChooser like boardChooser; showThemeChooser reloads it before showing it.
     */
    public final BoardChooser themeChooser;

    /**
     * Reloaded by showBoardChooser before each showing, so it lists the current options.
     */
    public final BoardChooser boardChooser;

    /**
     * Reloaded by showPieceChooser before each showing.
     */
    public final PieceSetChooser pieceChooser;

    /**
     * Reloaded by showSoundChooser before each showing.
     */
    public final SoundSetChooser soundChooser;

    /**
     * Built only when the context's game mode is TWO_PLAYER; otherwise null.
     */
    public final AvatarChooser avatarChooser;

    /**
     * Built only when the tutorial is enabled; otherwise null, which makes showHelp return without
     * doing anything.
     */
    public final Panel helpPanel;

    /**
     * The factory may return null. In that case the pause keys fall back to showPauseMenu, which
     * shows menuView instead.
     */
    public final PauseMenu pauseMenu;

    /**
     * Builds all views in a fixed order and registers each one with addPanel. Then it subscribes
     * to undo, mode, focus and controller events, adds itself as a controller listener and checks
     * which controllers are present. The dimension sets up all three boards; the stage receives
     * only the background.
     */
    public GameScreen(GameContext<TYPE, COORD, DIM, MOVE> context, Viewport viewport,
                      DIM dimension, Insets insets, Stage stage) {
        // super must run first, so game is still null for anything the base constructor triggers;
        // layoutBoard checks for this.
        super(context.loggerFactory, context.stageConfig, viewport, insets);

        game = context;

        log = context.loggerFactory.getLogger(GameScreen.class);

        // ================== Initializes Views ==================
        //

        Size bounds = ActorUtils.boundsOf(root);
        // Publishes root's bounds and the board layout derived from them through the context's
        // holders. layoutBoard later replaces boundsHolder.value and refreshes this layout when
        // the viewport changes.
        context.boundsHolder.update(bounds);
        BoardLayout boardLayout = context.boardLayoutFactory.create(bounds);
        context.boardLayoutHolder.update(boardLayout);

        // The texture comes from the context's asset manager through AssetLoader, with this
        // screen's logger.
        Texture backgroundTexture = AssetLoader.load(log, context.assetManager, "background.jpg", Texture.class);
        // The anonymous subclass changes only toString, so the actor prints a fixed name wherever
        // it is turned into a string.
        this.background = new Image(backgroundTexture) {
            @Override
            public String toString() {
                return "Background";
            }
        };
        // Fill-parent sizing with Scaling.fill covers the whole stage and crops the image rather
        // than leaving bars. toBack then keeps it behind every other actor in that stage.
        this.background.setFillParent(true);
        this.background.setScaling(Scaling.fill);
        stage.addActor(this.background);
        this.background.toBack();

        // Board
        board = context.boardFactory.create(dimension, true);
        // Shared through boardHolder so that other context users can reach this board.
        context.boardHolder.update(board);

        // The game view receives the main board and the layout built above, so both share the same
        // bounds.
        gameView = context.gameViewFactory.create(this, bounds, board, boardLayout);
        addPanel(gameView);

        menuView = context.menuViewFactory.create(this, bounds);
        // Must follow the menuView assignment, because updateMuteLabel writes to
        // menuView.muteButton.
        updateMuteLabel();
        addPanel(menuView);

        playOnlineMenu = context.playOnlinePanelFactory.create(this, bounds);
        addPanel(playOnlineMenu);

        hintView = context.hintPanelFactory.create(this, bounds, false);
        addPanel(hintView);

        onePlayerPanel = context.onePlayerPanelFactory.create(this, bounds);
        addPanel(onePlayerPanel);

        twoPlayerPanel = context.twoPlayerPanelFactory.create(this, bounds);
        addPanel(twoPlayerPanel);

        saveLoadDialog = context.saveLoadDialogFactory.create(this, bounds);
        addPanel(saveLoadDialog);

        statsView = context.statsPanelFactory.create(this, bounds);
        addPanel(statsView);

        // Both extra boards use the main board's dimension; refreshBoard later updates them to the
        // provider's dimension.
        previewBoard = context.boardFactory.create(dimension, false);
        thumbnailBoard = context.boardFactory.create(dimension, false);

        // undoPanel is built only when undo is enabled, and it shows states on previewBoard.
        if (context.undoConfig.enabled) {
            undoPanel = context.undoPanelFactory.create(this, bounds, previewBoard);
            addPanel(undoPanel);
        } else {
            undoPanel = null;
        }

        if (context.controlGroup.enabled) {
            context.experimentScreenFactory.create(this, bounds);
            throw null;
        } else {
            // All panels from the carousel through the pause menu are created only on this branch.
            carousel = context.carouselFactory.create(this, bounds);
            addPanel(carousel);

            if (context.splashConfig.enabled) {
                splashScreen = context.splashPanelFactory.create(bounds, context.splashConfig);
                addPanel(splashScreen);
            } else {
                splashScreen = null;
            }

            if (context.gameServices.hasLeaderboardPanel()) {
                leaderboardPanel = context.leaderboardPanelFactory.create(this, bounds);
                addPanel(leaderboardPanel);
            } else {
                leaderboardPanel = null;
            }

            aboutPanel = context.aboutPanelFactory.create(this, bounds);
            addPanel(aboutPanel);

            themeChooser = context.themeChooserFactory.create(this, bounds);
            addPanel(themeChooser);

            boardChooser = context.boardChooserFactory.create(this, bounds);
            addPanel(boardChooser);

            pieceChooser = context.pieceChooserFactory.create(this, bounds);
            addPanel(pieceChooser);

            soundChooser = context.soundChooserFactory.create(this, bounds);
            addPanel(soundChooser);

            // The avatar chooser exists only in two-player mode, so showAvatarChooser depends on
            // that mode.
            if (context.gameMode == PlayerMode.TWO_PLAYER) {
                avatarChooser = context.avatarChooserFactory.create(this, bounds);
                addPanel(avatarChooser);
            } else {
                avatarChooser = null;
            }

            if (context.tutorialConfig.enabled) {
                helpPanel = context.helpPanelFactory.create(this, bounds);
                addPanel(helpPanel);
            } else {
                helpPanel = null;
            }

            // Pause View
            pauseMenu = context.pauseMenuFactory.create(this, bounds);
            // Registered only when the factory returned a panel.
            if (pauseMenu != null) {
                addPanel(pauseMenu);
            }
        }
        //
        // ================== Initializes Views ==================

        // Register listeners.
        navigationEnabled = true;

        // Undo updates and mode changes are passed to small callback objects bound to this screen,
        // each given an index.
        context.events.subscribe(new Subscription(UndoEventType.UPDATED, new ScreenCallback(this, 1)));
        context.events.subscribe(new Subscription(ModeEventType.CHANGED, new ScreenAction(this, 1)));
        // The redrawn board takes the focus back from refreshBoard's sticky event; a controller
        // connecting gives a cell the focus too.
        context.events.subscribe(new Subscription(e -> e instanceof FocusedCellEvent || e instanceof ControllerEvent, this::focusBoard));

        // Add controller listener
        try {
            // Any runtime failure while adding the controller listener is logged at debug level,
            // and construction carries on without controller callbacks.
            Controllers.addListener(this);
        } catch (RuntimeException e) {
            log.debug("Fail to add game controller listener %s", e.getMessage());
        }
        // Check whether controller is present
        detectControllers();
    }

    @Override
    public void showMoreGames() {
        // Posts an ActionEvent before handing control to the game services' more-games view.
        game.events.post(new ActionEvent(9));
        game.gameServices.showMoreGames();
    }

    @Override
    public void showHint() {
        // Only switches panels; the hint content belongs to the panel built by hintPanelFactory.
        showPanel(hintView);
    }

    @Override
    public void showUndoPanel() {
        // Passes undoPanel straight to showPanel, and undoPanel is null when undo is disabled.
        showPanel(undoPanel);
    }

    @Override
    public void onShow() {
    }

    /**
     * The panel's settings are replaced only when the current game is a two-player game, so other
     * game types leave its choices alone. initialPane may be null, as showOnePlayerMenu shows for
     * the one-player twin.
     */
    @Override
    public void showTwoPlayer(String initialPane) {
        TwoPlayerBoardGameSettings settings = game.currentSettings.get();
        if (settings.getType() == GameSettingsType.TWO_PLAYER) {
            twoPlayerPanel.applySettings(settings);
        }

        twoPlayerPanel.initialPane = initialPane;
        showPanel(twoPlayerPanel);
    }

    @Override
    public void showAbout() {
        showPanel(aboutPanel);
    }

    @Override
    public void showPane(String initialPane) {
        throw null;
    }

    @Override
    public void showBoardChooser() {
        // Reloading first makes the chooser reflect the current selection.
        boardChooser.reload();
        showPanel(boardChooser);
    }

    /**
     * While the action gate is active, only the gate is shown and the mute state stays as it was.
     * Otherwise the stored "mute" flag, which defaults to false, is flipped and flushed. For
     * example, a missing key reads as false, so true is written.
     */
    @Override
    public void toggleMute() {
        if (game.actionGate.isActive()) {
            game.actionGate.show(this);
            return;
        }

        AudioSettings audio = game.audioSettings;
        try {
            Preferences preferences = audio.preferences;
            preferences.putBoolean("mute", !preferences.getBoolean("mute", false));
            audio.preferences.flush();
            // Any runtime failure in the preferences block is swallowed. The label is still
            // refreshed at the end from refreshMuted, so it matches whatever state was stored.
            audio.refreshMuted();
        } catch (RuntimeException ignored) {
        }
        updateMuteLabel();
    }

    @Override
    public void showOnePlayer(String initialPane) {
        // Reset the one-player panel if changed game
        TwoPlayerBoardGameSettings settings = game.currentSettings.get();
        // Same rule as showTwoPlayer: the panel's settings are reset only when the current
        // settings are one-player settings.
        if (settings.getType() == GameSettingsType.ONE_PLAYER) {
            onePlayerPanel.applySettings(settings);
        }

        onePlayerPanel.initialPane = initialPane;
        showPanel(onePlayerPanel);
    }

    @Override
    public void showThemeChooser() {
        themeChooser.reload();

        // Posts a ResultEvent before showing the theme chooser.
        game.events.post(new ResultEvent(11));
        showPanel(themeChooser);
    }

    @Override
    public void showOnePlayerMenu() {
        showOnePlayer(null);
    }

    @Override
    public void showSoundChooser() {
        // Reloaded before showing, like the other choosers.
        soundChooser.reload();
        showPanel(soundChooser);
    }

    /**
     * Turns an online match update into one of three actions, then carries it out. An update for
     * another match with replace false does nothing. A match with no data starts a new online
     * game. A different match with replace true is reloaded. An update for the current match
     * applies new moves and resumes the game view.
     */
    @Override
    public void onMatchUpdated(OnlineMatch data, boolean replace) {
        OnlineMatchHandler handler = game.onlineHandler;
        Object trackData;

        // Get the track data depend on screen logic
        if (!replace && !Objects.equal(data.id, handler.currentMatch.id())) {
            trackData = null;
        } else if (data.data == null) {
            // A match with no state data is a fresh game: this side plays FIRST under
            // TimeConstraints.TIME_10, and an OnlineGameEvent for the opponent is posted first.
            handler.log.info("Start a new online game with id %s", data.id);
            TimeConstraints constraints = TimeConstraints.TIME_10;
            handler.events.post(new OnlineGameEvent(data.opponent));
            trackData = new NewGameAction(TwoPlayerBoardGameSettings.online(GameSide.FIRST, constraints), data.id, data);
        } else if (!Objects.equal(data.id, handler.currentMatch.id())) {
            // Reached only when replace is true, because a different id with replace false was
            // already handled by the first branch.
            handler.log.info("Online match is not the current match. Reload");
            trackData = new ReloadAction(data.data, data);
        } else {
            handler.log.info("Online match is the current match. Perform new moves.");
            handler.log.info("Received data from network player.");
            // The state is decoded from the network bytes, and its moves are decoded by the
            // decoder chosen for the state's dimension, together with the extra move info.
            TwoPlayerBoardGameState state = handler.stateCodec.decode(data.data);
            if (state != null) {
                boolean valid = true;
                List<PieceMove> newMoves = new ArrayList<>();
                MoveDecoder decoder = handler.moveDecoders.forDimension(state.getDimension());
                List moves = state.getMoves();
                String extraMovesInfo = state.getExtraMovesInfo();
                List allMoves = ((DefaultMoveDecoder) decoder).decode(moves, extraMovesInfo);
                // Only the moves beyond the local history are new.
                for (int index = handler.history.game.moves().size(); index < allMoves.size(); index++) {
                    newMoves.add((PieceMove) allMoves.get(index));
                }
                // With no new moves, the match object and time profile are still taken from the
                // update, and listeners are told the session changed.
                if (newMoves.isEmpty()) {
                    handler.log.info("Network update doesn't have new moves.");
                    handler.sessionState.get().match = data;
                    handler.listeners.notifyChanged();
                    SessionController controller = handler.sessionController;
                    // The new time profile is the one createMin builds from the remote and local
                    // profiles.
                    controller.updateTimeProfile(TwoPlayerImmutableTimeProfile.createMin(
                            state.getTimeProfile(), controller.session.timeProfile()));
                } else {
                    handler.log.info("Network player will handle move %s", newMoves);
                    // Moves are applied to the current match as one batch. Only when apply
                    // succeeds are the time profile and match adopted and listeners told that a
                    // move was made.
                    if (handler.moveApplier.apply(handler.currentMatch.get(), data.id, newMoves)) {
                        SessionController controller = handler.sessionController;
                        controller.updateTimeProfile(TwoPlayerImmutableTimeProfile.createMin(
                                state.getTimeProfile(), controller.session.timeProfile()));
                        handler.sessionState.get().match = data;
                        handler.listeners.moveMade();
                    } else {
                        handler.log.info("Network player made an invalid move!");
                        // An invalid batch changes neither the session's match nor its time
                        // profile; it only picks the failure event posted below.
                        valid = false;
                    }
                }
                // One of two events is posted, depending on whether the batch was accepted; the
                // helper posts its event by index.
                if (valid) {
                    android.support.v4.media.Helpers.postEvent(5, handler.events);
                } else {
                    handler.events.post(new ActionEvent(7));
                }
            } else {
                // Decoding failed, so nothing is applied and an indexed event is posted through
                // y0_2.
                handler.log.debug("Fail to get data from network");
                y0_2.postEvent(6, handler.events);
            }
            // ResumeAction is produced for every same-match update, even after an invalid move or
            // a decode failure, so the game view is shown in each of those cases.
            trackData = new ResumeAction();
        }

        // Perform action with the track data
        if (trackData instanceof NewGameAction) {
            NewGameAction a = (NewGameAction) trackData;
            // Online games start with genuineGame false, and the match id and match object come
            // from the update.
            startGame(a.settings, a.matchId, a.match, false);
        } else if (trackData instanceof ReloadAction) {
            ReloadAction a = (ReloadAction) trackData;
            // A reload posts a ResultEvent on success and a UiEvent on failure, on top of the
            // events loadFromData posts itself.
            if (loadFromData(a.data, a.match)) {
                game.events.post(new ResultEvent(5));
            } else {
                game.events.post(new UiEvent(5));
            }
        } else if (trackData instanceof ResumeAction) {
            showGameView();
        }
    }

    @Override
    public void restartGame() {
        // In review mode, restart only leaves the review; the game is not restarted.
        if (gameView.reviewMode) {
            gameView.exitReview();
        } else {
            // Restart passes genuineGame true, unlike the new game started from newGame.
            TwoPlayerBoardGameSettings config = game.currentSettings.get();
            // Restarting reuses the current settings, with no match id and no preset match.
            startGame(config, null, null, true);
        }
    }

    @Override
    public void newGame() {
        // Ignored until loadAutosave has set initialized.
        if (!initialized) {
            return;
        }

        // Network games cannot be replaced from here.
        if (game.currentSettings.get().getType() == GameSettingsType.NETWORK) {
            return;
        }

        if (gameView.reviewMode) {
            gameView.exitReview();
        } else {
            // Starts a fresh game with the settings now in use; in review mode the branch above
            // only leaves the review.
            newGame(game.currentSettings.get());
        }
    }

    @Override
    public void newGame(TwoPlayerBoardGameSettings settings) {
        // Settings may carry a preset state; that state is only logged here, and the loader
        // handles it.
        if (settings.getState() != null) {
            log.info("New game with state %s", settings.getState());
        }
        startGame(settings, null, null, false);
    }

    @Override
    public void showGameView() {
        // Does nothing when the game view is already current. Otherwise it resumes the clock that
        // showPauseMenu and the pause keys stop.
        if (currentPanel() != gameView) {
            game.timer.controller.clock.paused = false;
            switchTo(gameView);
        }
    }

    /**
     * Surrenders for the local side only when the session's surrender check allows it. A
     * successful surrender posts an ActionEvent; a refused one posts an indexed event through
     * y0_2.
     */
    @Override
    public void surrender() {
        OnlineMatchHandler handler = game.onlineHandler;
        SessionController controller = handler.sessionController;
        boolean surrendered;
        if (controller.surrenderCheck.isAllowed()) {
            GameSession session = controller.session;
            session.state.surrenderForSide(session.localSide.get());
            surrendered = true;
        } else {
            surrendered = false;
        }
        if (surrendered) {
            handler.events.post(new ActionEvent(12));
        } else {
            y0_2.postEvent(11, handler.events);
        }
    }

    @Override
    public void loadGameState(TwoPlayerBoardGameState state, boolean replay, int moveIndex) {
        // On success the board is redrawn before the game view is shown, and a ResultEvent is
        // posted. On failure only a log line and a UiEvent follow.
        if (game.gameLoader.loadState(state, null, replay, moveIndex)) {
            refreshBoard();
            showGameView();
            game.events.post(new ResultEvent(1));
        } else {
            log.info("Game failed to load.");
            game.events.post(new UiEvent(1));
        }
    }

    @Override
    public void loadFromBytes(byte[] data) {
        // The boolean result is dropped, since loadFromData already posts its success or failure
        // event.
        loadFromData(data, null);
    }

    @Override
    public void setBoardStyle(String style) {
        // The same theme goes to all three boards, so the undo preview and thumbnail match the
        // main board.
        board.setTheme(style);
        previewBoard.setTheme(style);
        thumbnailBoard.setTheme(style);
    }

    @Override
    public void onBack() {
        goBack();
    }

    @Override
    public void showPieceChooser() {
        pieceChooser.reload();
        showPanel(pieceChooser);
    }

    @Override
    public void requestReview() {
        game.reviewPrompt.show();
    }

    @Override
    public void showProfile() {
        game.gameServices.showProfile();
    }

    /**
     * Works only from the game view: it stops the clock, posts a UiEvent and shows menuView.
     * showGameView restarts the clock.
     */
    @Override
    public void showPauseMenu() {
        if (currentPanel() == gameView) {
            game.timer.controller.clock.paused = true;
            game.events.post(new UiEvent(4));
            showPanel(menuView);
        }
    }

    @Override
    public void showHelp() {
        // helpPanel exists only when the tutorial is enabled and must be a HelpPanel; without it
        // there is no help to show.
        if (helpPanel == null) {
            return;
        }
        showPanel(helpPanel);
        // The UiEvent is posted after the panel is shown and before the tutorial starts.
        game.events.post(new UiEvent(11));
        ((HelpPanel) helpPanel).start();
    }

    @Override
    public void resumeGame() {
        gameView.exitReview();
    }

    @Override
    public void showMatchmaking() {
        showPanel(playOnlineMenu);
    }

    @Override
    public void playOnline() {
        // Ignored unless the online menu is current, so a stray key or callback cannot open
        // matchmaking from elsewhere.
        if (currentPanel() == playOnlineMenu) {
            ScreenTracker.track("GameServices Play Online");
            game.gameServices.playOnline();
        }
    }

    @Override
    public void showInvitations() {
        // Same rule as playOnline: invitations open only from the online menu.
        if (currentPanel() == playOnlineMenu) {
            ScreenTracker.track("GameServices Match Invitations");
            game.gameServices.showInvitations();
        }
    }

    @Override
    public void showAchievements() {
        // Posts an indexed event through the helper, then opens the achievements view of the game
        // services.
        android.support.v4.media.Helpers.postEvent(7, game.events);
        game.gameServices.showAchievements();
    }

    @Override
    public void showLeaderboardPanel() {
        // Does nothing when the panel is missing or already shown.
        if (leaderboardPanel != null && currentPanel() != leaderboardPanel) {
            showPanel(leaderboardPanel);
        }
    }

    /**
     * Stores the data, sets the title and rebuilds the table as one row per entry with rank,
     * formatted score and name, using minimum widths of 100, 400 and 200. Example: with 150
     * entries, count reaches 101 on the 101st entry and the method returns, leaving 100 rows.
     */
    @Override
    public void showLeaderboardData(LeaderboardData data) {
        LeaderboardPanel panel = leaderboardPanel;
        if (panel != null) {
            panel.data = data;
            panel.titleLabel.setText(data.title);
            int count = 0;
            panel.table.clearChildren();
            // At most 100 entries are listed.
            for (LeaderboardEntry entry : data.entries) {
                if (++count > 100) {
                    return;
                }
                Label rankLabel = panel.widgets.label("#" + entry.rank);
                panel.table.add(rankLabel).minWidth(100.0F);
                Label scoreLabel = panel.widgets.label(Numbers.format(entry.score, 10));
                panel.table.add(scoreLabel).minWidth(400.0F);
                Label nameLabel = panel.widgets.label(entry.name);
                panel.table.add(nameLabel).minWidth(200.0F);
                panel.table.row();
            }
        }
    }

    /**
     * Fills the stats panel from stored statistics before showing it. The rank comes from the
     * number of wins, and progress is wins against that rank's threshold.
     */
    @Override
    public void showStats() {
        StatsPanel panel = statsView;
        panel.playerNameLabel.setText(panel.statistics.playerName());
        long wins = panel.statistics.count(StatCategory.WINS);
        Rank rank = panel.rankTable.rankFor(wins);
        panel.rankLabel.setText(rank.name);
        int threshold = panel.rankTable.threshold(rank);
        panel.progressLabel.setText(wins + " / " + threshold);
        // Example: 30 wins and a threshold of 50 give 30*100/50.0001, just under 60. The small
        // addend keeps a threshold of 0 from dividing by zero.
        panel.progressBar.setValue(wins * 100.0F / (threshold + 0.0001F));
        panel.coinsLabel.setText(panel.coins.get() + " \u8353");
        panel.refresh();
        if (panel.experimentTracker != null && panel.experimentConfig.enabled) {
            throw null;
        }

        showPanel(statsView);
    }

    @Override
    public void showCategoryLeaderboard(StatCategory selectedTab, boolean playerStatisticsOnly) {
        ScreenTracker.track("GameServices Leaderboard");
        game.events.post(new CategoryLeaderboardEvent(selectedTab));
        game.gameServices.showCategoryLeaderboard(selectedTab, playerStatisticsOnly);
    }

    @Override
    public void showLeaderboard(String leaderboardId, boolean playerStatisticsOnly) {
        ScreenTracker.track("GameServices Leaderboard");
        game.events.post(new LeaderboardEvent(leaderboardId));
        game.gameServices.showLeaderboard(leaderboardId, playerStatisticsOnly);
    }

    @Override
    public void showAllLeaderboards() {
        ScreenTracker.track("GameServices All Leaderboards");
        game.events.post(new UiEvent(10));
        game.gameServices.showAllLeaderboards();
    }

    /**
     * Delegates to the context's dialog service, with this screen as the host.
     */
    @Override
    public void showDialog(DialogSpec spec) {
        game.dialogs.show(this, spec);
    }

    /**
     * Fires an enter event only when keyboard input is enabled, then gives the actor keyboard and
     * scroll focus. Both actors are cast to Focusable. A runtime failure from the cast or the
     * focus hooks is logged, and the remaining steps in the try block are skipped.
     */
    @Override
    public void onFocusChanged(Actor actor, Actor prevActor) {
        if (keyboardInputEnabled) {
            fireFocusEvent(actor, InputEvent.Type.enter, -1, prevActor);
        }

        setKeyboardFocus(actor);
        setScrollFocus(actor);

        try {
            ((Focusable) actor).onFocusGained();

            if (actor instanceof CellActor) {
                // The coordinate is recorded after onFocusGained, so a failure in that hook leaves
                // the previous coordinate in place.
                focusedCoordinate = (COORD) ((CellActor) actor).coordinate;
            }

            if (prevActor != null) {
                ((Focusable) prevActor).onFocusLost();
            }
        } catch (RuntimeException ex) {
            log.debug("Error setting focus %s", ex.getMessage());
        }
    }

    /**
     * Rebuilds the carousel as a scrolling row of 110x110 image buttons, one per piece, each with
     * an IndexedTask. The panel is (pieces + 1) * 132 wide and 176 high; for example, 5 pieces
     * give 792. The first button is set to autofocus, so the piece list must not be empty.
     */
    @Override
    public void showCarousel(TransitionData carouselTransitionData) {
        CarouselPanel panel = this.carousel;
        CarouselData transitionData = (CarouselData) carouselTransitionData;

        panel.clear();
        panel.setWidth((transitionData.pieces.size() + 1) * 132.0F);
        panel.setHeight(176.0F);
        panel.layoutBackground();

        List<Actor> imageButtons = new ArrayList<>();
        for (Object item : transitionData.pieces) {
            PieceType piece = (PieceType) item;
            // Each piece's texture path is looked up in the transition data's map and loaded
            // through that data's own asset manager and logger.
            String textPath = transitionData.texturePaths.get(piece);

            Texture texture = AssetLoader.load(transitionData.log, transitionData.assetManager, textPath, Texture.class);

            IndexedTask task = new IndexedTask(transitionData, piece, panel, 6);

            Actor imageButton = transitionData.buttonFactory.imageButton(texture, task);
            imageButtons.add(imageButton);
            imageButton.setSize(110.0F, 110.0F);
        }

        ((ImageButton) imageButtons.get(0)).focus.autofocus = true;

        // The row takes 80 percent of the panel width, 633.6 for 5 pieces, and its height argument
        // is 140.
        float width = panel.getWidth() * 0.8F;

        Actor slider = ButtonFactory.scrollRow(width, 140, imageButtons);
        panel.addActor(slider);

        float prefWidth = slider.getWidth();
        float prefHeight = slider.getHeight();

        AnchorPair center = AnchorPair.center();
        float w = panel.getWidth();
        float h = panel.getHeight();

        AnchorPair start = AnchorPair.start();

        // Each axis is placed from the slider's size and the panel's size, using center alignment
        // for the slider and start alignment for the panel.
        AlignedPosition cx = new AlignedPosition(prefWidth, (Alignment) center.horizontal, w, (Alignment) start.horizontal);
        AlignedPosition cy = new AlignedPosition(prefHeight, (Alignment) center.vertical, h, (Alignment) start.vertical);

        ActorUtils.setPosition(slider, cx.value(), cy.value());

        // Buttons are enabled only after the row is built and placed.
        Widgets.setEnabled(imageButtons, true);
        showPanel(carousel);
    }

    /**
     * Sizes root to the viewport's world size minus the insets, then lays out panels and boards
     * for the new bounds. Example: a 1920x1080 world with insets left 40, right 40, top 0 and
     * bottom 60 gives a 1840x1020 root placed at (40, 60).
     */
    @Override
    public void layoutBoard() {
        root.setSize(screenViewport.getWorldWidth() - (insets.left + insets.right),
                screenViewport.getWorldHeight() - (insets.top + insets.bottom));
        root.setPosition(insets.left, insets.bottom);

        // Called from the base constructor before the context is set.
        if (game == null) {
            return;
        }

        Size bounds = ActorUtils.boundsOf(root);

        // Writes the holder's value directly, then refreshes the stored layout so it picks up the
        // new bounds.
        game.boundsHolder.value = bounds;

        Object boardLayout = game.boardLayoutHolder.value;
        if (boardLayout != null) {
            ((Refreshable) boardLayout).refresh();
        }

        // Layout panels.
        for (Panel w : panels) {
            // Every registered panel is laid out against the same bounds as root.
            w.layout(bounds);
        }

        // All three boards recompute their layout before the redraw.
        board.relayout();
        previewBoard.relayout();
        thumbnailBoard.relayout();

        // Refresh board to redraw any selection changes.
        refreshBoard();
    }

    @Override
    public void saveGame() {
        // Both saving and loading use saveOrLoad; the flag picks the mode.
        saveOrLoad(false);
    }

    @Override
    public void loadGame() {
        saveOrLoad(true);
    }

    /**
     * Saves or loads game.
     */
    public final void saveOrLoad(boolean load) {
        if (currentPanel() == menuView || currentPanel() == gameView || currentPanel() == pauseMenu) {
            ScreenTracker.track("GameServices Save/Load Game");

            SaveHandler<TYPE, COORD, DIM, MOVE> saveHandler = game.saveHandler;

            String gameName = saveHandler.gameName.get();
            byte[] stateData = saveHandler.stateEncoder.encode();
            // The saved game takes the game name and the encoded current state; the third argument
            // is null.
            SavedGame state = new SavedGame(gameName, stateData, null);

            // Both callbacks are bound to this screen; the success task carries an index.
            SaveResultTask success = new SaveResultTask(this, 13);
            PreviewCellAction changed = new PreviewCellAction(this);

            SavedGameRequest request = new SavedGameRequest(state, success, changed, load);

            boolean canPublishGames = game.gameServices.supportsSavedGames();

            if (!canPublishGames) {
                saveLoadDialog.request = request;
                saveLoadDialog.titleLabel.setText(saveLoadDialog.localizer.translate("board_common", load ? "Load Game" : "Save Game"));
                for (int i = 0; i < saveLoadDialog.slotButtons.length; i++) {
                    FocusButton slotButton = saveLoadDialog.slotButtons[i];
                    boolean saveable;
                    // When loading, only slots that hold a saved game can be chosen.
                    if (saveLoadDialog.request.load) {
                        SlotStore store = saveLoadDialog.slotStore;
                        String slot = saveLoadDialog.slotName(i);
                        saveable = false;
                        try {
                            // A slot is enabled for loading only when its preference key exists. A
                            // read failure leaves it disabled, and every slot is enabled when
                            // saving.
                            saveable = store.preferences.contains(store.keyFor(slot));
                        } catch (RuntimeException ignored) {
                        }
                    } else {
                        saveable = true;
                    }
                    slotButton.setEnabled(saveable);
                }
                // The notation button is disabled when the notation type is 1. Its text is "FEN"
                // for type 2 and "SFEN" for any other type.
                saveLoadDialog.notationButton.setEnabled(saveLoadDialog.notationType.get() != 1);
                saveLoadDialog.notationButton.setText(saveLoadDialog.notationType.get() != 2 ? "SFEN" : "FEN");
                showPanel(saveLoadDialog);
                return;
            }

            // Only a save with a notation type other than 1 copies the export to the clipboard and
            // shows a toast; the toast's wording follows the same FEN/SFEN rule.
            if (!load && game.notation.type() != 1) {
                game.dialogs.toast(game.notation.type() != 2 ? "SFEN copied to clipboard!" : "FEN copied to clipboard!");
                game.clipboard.get().setContents(game.notation.export());
            }
            game.gameServices.showSavedGames(request);
        }
    }

    /**
     * Refreshes board to redraw any selection changes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void refreshBoard() {
        if (!initialized) {
            return;
        }

        // updateLevel also resets zoom when zoom is enabled, so zoom is reset twice in one
        // refresh.
        updateLevel();

        game.boardController.reset();

        DIM dimension = game.dimensionProvider.get();

        // Board
        board.setDimension(dimension);

        previewBoard.setDimension(dimension);
        thumbnailBoard.setDimension(dimension);

        // Undo Panel
        if (undoPanel != null && !undoPanel.dimension.equals(dimension)) {
            undoPanel.dimension = (Dimension) dimension;
        }

        // Game Panel
        gameView.setDimension((Dimension) dimension);

        // Update assets or textures if parameter changed.
        ((GridBoard) board).applyStyle(game.boardStyle.get());

        if (isZoomEnabled()) {
            board.setZoom(1.0F, false);
        }

        // Clear actors array and render again.
        setFocus(null);
        // The focusable list is emptied so that addFocusableActor can refill it from the redrawn
        // board without keeping stale actors.
        focusableActors.clear();

        // Posted as sticky, so a subscriber added later still receives the last focused
        // coordinate.
        game.events.postSticky(new FocusedCellEvent(focusedCoordinate));
    }

    /**
     * Gives a board cell the focus when nothing has it: the last focused cell, or else one with a
     * piece of the side to move.
     */
    public void focusBoard(Notification event) {
        if (initialized) {
            ((GridBoard<?>) board).takeFocus(event instanceof FocusedCellEvent ? ((FocusedCellEvent) event).coordinate : focusedCoordinate,
                    game.boardController::ownPiece);
        }
    }

    @Override
    public void addFocusableActor(Actor element) {
        // Adds the actor only when keyboard navigation is on or a controller is connected. Null is
        // ignored, and the identity-based contains check keeps the same actor from being added
        // twice.
        if (element != null && (game.keyboardNavigation.get() || hasController) && !focusableActors.contains(element, true)) {
            focusableActors.add(element);
        }
    }

    /**
     * Returns the cell contains the given position if valid.
     *
     * @param screenX mouse X coordinate.
     * @param screenY mouse Y coordinate.
     */
    public final COORD cellAt(int screenX, int screenY) {
        return localToCell(board.screenToLocalCoordinates(new Vector2(screenX, screenY)));
    }

    /**
     * Returns the cell contains the given position if valid.
     *
     * @param position given position.
     */
    @SuppressWarnings("unchecked")
    public final COORD localToCell(Vector2 position) {
        Cell cell = null;
        // Find the tile which contains the click point.
        if (!Float.isNaN(position.x) && !Float.isNaN(position.y)) {
            float x = position.x;
            float y = position.y;
            Board<TYPE, COORD, DIM> view = board;
            Vector2 origin = view.parentToLocalCoordinates(
                    new Vector2(view.getX() - view.paddingX(), view.getY() - view.paddingY()));
            // The padded area is divided by the zoom. Example: a 800 wide board with 20 padding at
            // zoom 2 gives (40 + 800) / 2 = 420.
            float width = (view.paddingX() * 2.0F + view.getWidth()) / view.zoom;
            float height = (view.paddingY() * 2.0F + view.getHeight()) / view.zoom;
            if (!(origin.x <= x && x <= origin.x + width && origin.y <= y && y <= origin.y + height)) {
                return null;
            }
            GridBoard gridBoard = (GridBoard) board;
            GridLayout gridLayout = (GridLayout) gridBoard.grid;
            Size cellSize = gridLayout.cellSize;
            float cellWidth = cellSize.width;
            GridOffset offset = gridLayout.offset;
            // The offset is counted in half cells. Example: cells 100 wide with offset.columns 1
            // shift x by 50, so x 375 gives column (375 - 50) / 100 = 3.25, which floors to 3.
            float offsetX = offset.columns * cellWidth / 2.0F;
            float cellHeight = cellSize.height;
            float row = (y - offset.rows * cellHeight / 2.0F) / cellHeight;
            float column = (x - offsetX) / cellWidth;
            int rowIndex = (int) Math.floor(row);
            int columnIndex = (int) Math.floor(column);
            // Positions slightly outside the grid snap onto the border cells.
            if (row >= gridBoard.dimension.getNumberOfRows() && row <= gridBoard.dimension.getNumberOfRows() + 0.4F) {
                rowIndex = gridBoard.dimension.getNumberOfRows() - 1;
            } else if (-0.4F <= row && row <= 0.0F) {
                rowIndex = 0;
            }
            if (column >= gridBoard.dimension.getNumberOfColumns() && column <= gridBoard.dimension.getNumberOfColumns() + 0.4F) {
                columnIndex = gridBoard.dimension.getNumberOfColumns() - 1;
            } else if (-0.4F <= column && column <= 0.0F) {
                columnIndex = 0;
            }
            Cell candidate = Cell.of(rowIndex, columnIndex);
            Dimension dimension = gridBoard.dimension;
            // Final bounds check: any index outside 0 to rows-1 or 0 to columns-1 makes the result
            // null.
            if (candidate.getRow() >= 0 && candidate.getRow() < dimension.getNumberOfRows()
                    && candidate.getColumn() >= 0 && candidate.getColumn() < dimension.getNumberOfColumns()) {
                cell = candidate;
            }
        }
        return (COORD) cell;
    }

    /**
     * The platform's veto is checked before the user's zoom setting.
     */
    public boolean isZoomEnabled() {
        if (game.platform.disablesZoom()) {
            return false;
        }

        return game.zoomSetting.isEnabled();
    }

    /**
     * Starts new game with the given board settings.
     */
    public final void startGame(TwoPlayerBoardGameSettings config,
                                String matchId,
                                OnlineMatch presetData,
                                boolean genuineGame) {
        gameView.reviewMode = false;
        gameView.refresh();

        // Switch to game view.
        switchTo(gameView);

        game.timer.controller.clock.paused = false;

        game.gameLoader.startNewGame(config, matchId, presetData, genuineGame);

        // Render new game.
        refreshBoard();

        game.events.post(new NewGameEvent());

        detectControllers();
    }

    /**
     * Returns false when nothing has focus. handleDirection runs first; only when it declines and
     * findActor found a target does focus move there. Otherwise its own result is returned.
     */
    @Override
    public boolean navigate(FocusNavigator.Direction dir) {
        if (focusedActor == null) {
            return false;
        }

        Actor target = findActor(dir);
        boolean handled = handleDirection(dir, target);
        return !handled && target != null ? setFocus(target) : handled;
    }

    /**
     * Records the zoom at each touch start, which pinch scales from, and the start point, which
     * fling uses. Returning false leaves the touch free for other handlers.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        baseZoom = board.zoom;

        if (gestureActive) {
            return false;
        }
        gestureActive = false;
        touchStartX = x;
        touchStartY = y;

        return false;
    }

    /**
     * Starts the session's ticking task once, delayed 1 second, then unpauses the session and
     * starts a default game so a match exists. Next it restores the "autosave" object when
     * possible and otherwise asks for a new game. Last, it shows the tutorial on the first run
     * only.
     */
    public final void loadAutosave() {
        SessionController<TYPE, COORD, DIM, MOVE> controller = game.sessionController;
        GameSession session = controller.session;
        TimerService scheduler = controller.scheduler;
        if (!session.ticking) {
            session.ticking = true;
            scheduler.schedule(new androidx.activity.ShowAction(session, 14), 1.0F);
        }
        controller.session.paused = false;

        // The default game is created before the autosave is read, so the loader's state is
        // replaced only if loading succeeds.
        game.gameLoader.startNewGame(game.defaultSettings, null, null, false);

        // initialized gates the input handlers, newGame and refreshBoard. It stays false when no
        // match was created.
        if (game.matchHolder.value != null) {
            initialized = true;
        }

        GameLoader<TYPE, COORD, DIM, MOVE> loader = game.gameLoader;
        ObjectStore<TwoPlayerBoardGameState<COORD, DIM, MOVE>> store = loader.autosaveStore;
        TwoPlayerBoardGameState state;
        try {
            // A read or deserialize failure is logged and treated as having no autosave.
            state = store.serializer.deserialize(store.storage.load("autosave"));
        } catch (RuntimeException e) {
            store.log.info("Error when loading object: %s", e);
            state = null;
        }

        // Network games are not restored from the autosave.
        if (state != null && state.getGameSettings().getType() != GameSettingsType.NETWORK
                && loader.loadState(state, null, false, 0)) {
            refreshBoard();
        } else {
            // newGame does nothing when initialized is still false or the current settings are
            // NETWORK, so the default game may stay as it is.
            newGame();
        }

        if (game.tutorialConfig.enabled && game.tutorialConfig.showOnStart && !game.flags.isSet("tutorial_shown")) {
            // The flag is set before showHelp runs, so the tutorial is not offered again even if
            // showing it does nothing.
            game.flags.set("tutorial_shown");
            showHelp();
        }
    }

    /**
     * Loads saved game with the given full state byte array data.
     */
    public final boolean loadFromData(byte[] boardStateData, OnlineMatch match) {
        GameLoader<TYPE, COORD, DIM, MOVE> loader = game.gameLoader;
        loader.log.info("Attempt to load game data with size: " + boardStateData.length);
        TwoPlayerBoardGameState<COORD, DIM, MOVE> state = loader.stateCodec.decode(boardStateData);
        boolean loaded;
        if (state == null) {
            loader.log.debug("Failed to parse loaded game.");
            loaded = false;
        } else {
            loaded = loader.loadState(state, match, false, 0);
        }

        if (loaded) {
            // Go to game view.
            refreshBoard();

            gameView.reviewMode = false;
            gameView.refresh();

            showGameView();

            // Load successfully.
            game.events.post(new ResultEvent(1));

            return true;
        } else {
            log.info("Game failed to load.");
            game.events.post(new UiEvent(1));

            return false;
        }
    }

    @Override
    public void dispose() {
        try {
            // The listener is removed before the base class disposes; a runtime failure is logged
            // and disposal goes on.
            Controllers.removeListener(this);
        } catch (RuntimeException e) {
            log.debug("Fail to remove game controller listener %s", e.getMessage());
        }
        super.dispose();
    }

    @Override
    public void setBackground(String path) {
        // The new texture is loaded through the context's asset manager and set on the existing
        // background image.
        ImageUtils.setTexture(background, AssetLoader.load(log, game.assetManager, path, Texture.class));
    }

    /**
     * Ignored before initialization, and defers to the action gate when it is active. After
     * posting an ActionEvent, a second undo inside the time window may require a reward step;
     * otherwise performUndo runs at once.
     */
    @Override
    public void requestUndo() {
        if (!initialized) {
            return;
        }

        if (game.actionGate.isActive()) {
            game.actionGate.show(this);
            return;
        }

        game.events.post(new ActionEvent(13));

        // A second undo within five minutes needs a reward unless undo is unlocked.
        if (!game.undoUnlocked.get()
                && System.currentTimeMillis() - lastUndoCheck < 300000L
                && !game.undoRewarded.get()
                && game.license != LicenseType.PAID
                && game.platform != Platform.HTML) {
            AppServices services = game.appServices;

            // Check to show sponsored content.
            ScreenCallback listener = new ScreenCallback(this, 2);
            AppServices.RewardAction previewMode = AppServices.RewardAction.BUY_PREMIUM;
            PostEventRunnable runnable = new PostEventRunnable(services, listener);

            AppServices.RewardAction action;
            // Picks BUY_PREMIUM when premium is offered, else SHARE when the reward manager is
            // available, else WATCH_AD.
            if (services.premium.isOffered()) {
                action = previewMode;
            } else if (services.rewardManager.isAvailable()) {
                action = AppServices.RewardAction.SHARE;
            } else {
                action = AppServices.RewardAction.WATCH_AD;
            }
            boolean empty = action == previewMode && services.premium.isActive();
            // When the choice is BUY_PREMIUM and premium is already active, the reward runnable
            // runs straight away with no dialog.
            if (empty) {
                runnable.run();
                return;
            }

            String label = "";
            DialogSpec data = new DialogSpec("", services.localizer.translate("board_common", "Need another undo?"));

            // The button label is chosen by the action's enum ordinal; an ordinal outside 0 to 2
            // leaves the label empty.
            switch (action.ordinal()) {
                case 0:
                    label = "View a sponsored message";
                    break;
                case 1:
                    label = "Share with Friends";
                    break;
                case 2:
                    label = "Upgrade";
                    break;
                default:
                    break;
            }

            // Two options are offered: a "Maybe later" dismissal, and a confirm option whose task
            // carries the chosen action and the reward runnable.
            DialogSpec.Option cancel = new DialogSpec.Option(
                    services.localizer.translate("board_common", "Maybe later"),
                    new DismissTask(services, 2));
            data.options.add(cancel);

            DialogSpec.Option confirm = new DialogSpec.Option(
                    services.localizer.translate("board_common", label),
                    new IndexedTask(services, action, runnable, 3));
            data.options.add(confirm);

            // The dialog is shown on the screen held by the services' screenHolder, not called on
            // this instance directly.
            services.screenHolder.get().showDialog(data);
            // performUndo is not called on this path.
            return;
        }

        performUndo();
    }

    /**
     * Sets the player, selects the default item, reloads and then shows the chooser. avatarChooser
     * is null outside two-player mode.
     */
    @Override
    public void showAvatarChooser(Player player) {
        avatarChooser.currentPlayer = player;
        avatarChooser.onItemSelected(avatarChooser.defaultSelection());
        avatarChooser.reload();

        showPanel(avatarChooser);
    }

    /**
     * Updates the game view status level from the session state.
     */
    public final void updateLevel() {
        // Level 1 means the session has not started, 2 means started and not over, and 3 means
        // started and over.
        final int level;
        if (game.onlineHandler.sessionState.get().isStarted()) {
            level = game.gameOver.get() ? 3 : 2;
        } else {
            level = 1;
        }

        gameView.setLevel(level);

        if (isZoomEnabled()) {
            board.setZoom(1.0F, false);
        }
    }

    @Override
    public void confirm(String message, Runnable onOkAction) {
        game.dialogs.confirm(this, message, onOkAction, "");
    }

    /**
     * Stamps the undo time first, even when nothing is undone. Network games and finished sessions
     * are left unchanged. The board is redrawn only when at least one move was undone.
     */
    public final void performUndo() {
        lastUndoCheck = System.currentTimeMillis();

        UndoHandler<TYPE, COORD, DIM, MOVE> handler = game.undoHandler;
        GameRecord record = handler.record.get();
        boolean changed = false;
        if (record.settings.getType() != GameSettingsType.NETWORK && !handler.sessionState.get().isFinished()) {
            // On the human's turn, undo repeats until it is the human's turn again with the AI
            // idle. Example: after the AI's reply, the first undo removes that reply, making it
            // the AI's turn, so a second undo removes the human's move. If history runs out first,
            // the AI runner resumes.
            if (handler.turns.isHumanTurn()) {
                if (handler.history.undo()) {
                    // Keep undoing until it is the human's turn again.
                    while (!handler.turns.isHumanTurn() || handler.ai.isThinking()) {
                        if (!handler.history.undo()) {
                            handler.aiRunner.resume();
                            break;
                        }
                    }
                    handler.notifier.notifyChanged();
                    handler.sessionState.get().undoUsed = true;
                    changed = true;
                }
            } else if (handler.history.undo()) {
                record.moves.clear();
                record.timeline.clear();
                handler.notifier.notifyChanged();
                handler.sessionState.get().undoUsed = true;
                changed = true;
            }
        }

        // Refresh view.
        if (changed) {
            refreshBoard();
        }
    }

    public final void updateMuteLabel() {
        // refreshMuted returns the current muted state, and the label takes one of two texts from
        // y0_2.a depending on it.
        boolean muted = game.audioSettings.refreshMuted();
        menuView.muteButton.setText(muted ? y0_2.a(24) : y0_2.a(16));
    }

    @Override
    public boolean keyDown(int keyCode) {
        if (!initialized) {
            return false;
        }

        // checkTiming is true for real key presses, so the press is tracked until keyUp.
        return handleKeyPress(keyCode, true);
    }

    /**
     * Key listeners hear every release first. A press not already handled as a hold is handled
     * now, marked as a hold when it lasted at least holdDelayMs. Example: a release 450 ms after
     * the press, with the 300 ms default, counts as holding.
     */
    @Override
    public boolean keyUp(int keyCode) {
        if (!initialized) {
            return false;
        }

        for (KeyListener listener : game.keyListeners) {
            listener.keyUp(keyCode);
        }

        // Handle command
        if (keyPressed && !keyHandled) {
            handleKey(keyCode, System.currentTimeMillis() - lastInputTime >= holdDelayMs);
        }

        keyPressed = false;

        return super.keyUp(keyCode);
    }

    /**
     * Acts only when a board cell has focus, and returns true for every key in the two groups.
     * Select keys start a new game when held after the game is over, pick the cell in the undo
     * preview, or select the cell, starting a new game first in review once the game is over. The
     * second group selects with holding forced true.
     */
    public final boolean handleKey(int keyCode, boolean isHolding) {
        Object actor = focusedActor;
        if (actor != null && actor instanceof CellActor) {
            final CellActor cell = (CellActor) actor;

            if (keyCode == Input.Keys.ENTER
                    || keyCode == Input.Keys.CENTER
                    || keyCode == Input.Keys.CENTER
                    || keyCode == Input.Keys.BUTTON_A
                    || keyCode == Input.Keys.NUMPAD_ENTER
                    || keyCode == Input.Keys.SPACE) {
                if (isHolding && game.gameOver.get()) {
                    newGame();
                    return true;
                }
                if (currentPanel() == undoPanel && undoPanel != null) {
                    undoPanel.selectCell(cell.coordinate);
                    return true;
                }
                if (initialized) {
                    if (gameView.reviewMode && game.gameOver.get()) {
                        if (gameView.pendingHint != null) {
                            throw null;
                        }
                        newGame();
                    }
                    ((BoardController) game.boardController).select(cell.coordinate, 0, isHolding, true);
                }
                return true;
            }
            if (keyCode == Input.Keys.SPACE
                    || keyCode == Input.Keys.BUTTON_X
                    || keyCode == Input.Keys.BUTTON_Y
                    || keyCode == Input.Keys.VOLUME_UP
                    || keyCode == Input.Keys.VOLUME_DOWN) {
                if (game.gameOver.get()) {
                    newGame();
                    return true;
                }
                if (currentPanel() == undoPanel && undoPanel != null) {
                    undoPanel.selectCell(cell.coordinate);
                    return true;
                }
                if (initialized) {
                    ((BoardController) game.boardController).select(cell.coordinate, 0, true, true);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Drops any key that comes within 150 ms of the last handled one. Example: a key 100 ms after
     * the previous handled key returns false. The start of a press records its time and clears
     * keyHandled. lastKeyTime advances only when the result is true.
     */
    public final boolean handleKeyPress(int keyCode, boolean checkTiming) {
        long keyDelay = System.currentTimeMillis() - lastKeyTime;

        // Prevent too fast normal key input
        if (keyDelay < 150L) {
            return false;
        }

        if (!keyPressed) {
            lastInputTime = System.currentTimeMillis();
            keyHandled = false;
        }

        boolean handled = true;

        if (checkTiming) {
            // Axis input passes false, so stick moves never set keyPressed and keyUp has no
            // pending press to finish.
            keyPressed = true;
        }

        handling:
        {
            // In review on the game view, N is consumed without action when no hint is pending,
            // and the press still counts as handled.
            if (keyCode == Input.Keys.N && currentPanel() == gameView && gameView.reviewMode) {
                if (gameView.pendingHint != null) {
                    throw null;
                }
                break handling;
            }

            // These shortcuts act only on the game view. Off the game view, Z and the shoulder
            // buttons fall through to the back/pause group below.
            if (keyCode == Input.Keys.M && currentPanel() == gameView) {
                toggleMute();
            } else if ((keyCode == Input.Keys.BUTTON_L2 || keyCode == Input.Keys.F4) && currentPanel() == gameView) {
                showOnePlayer(null);
            } else if ((keyCode == Input.Keys.BUTTON_R2 || keyCode == Input.Keys.F5) && currentPanel() == gameView) {
                showTwoPlayer(null);
            } else if ((keyCode == Input.Keys.BUTTON_L1 || keyCode == Input.Keys.F7) && currentPanel() == gameView) {
                showPieceChooser();
            } else if ((keyCode == Input.Keys.BUTTON_R1 || keyCode == Input.Keys.F8) && currentPanel() == gameView) {
                showBoardChooser();
            } else if ((keyCode == Input.Keys.R || keyCode == Input.Keys.F3) && currentPanel() == gameView) {
                newGame();
            } else if (keyCode == Input.Keys.F1 && currentPanel() == gameView) {
                showHelp();
            } else if (keyCode == Input.Keys.Z && currentPanel() == gameView) {
                requestUndo();
            } else if (keyCode == Input.Keys.ESCAPE
                    || keyCode == Input.Keys.BUTTON_MODE
                    || keyCode == Input.Keys.BUTTON_START
                    || keyCode == Input.Keys.F10
                    || keyCode == Input.Keys.MENU
                    || keyCode == Input.Keys.BUTTON_SELECT
                    || keyCode == Input.Keys.Z
                    || keyCode == Input.Keys.BUTTON_L1
                    || keyCode == Input.Keys.BUTTON_R1
                    || keyCode == Input.Keys.BUTTON_L2
                    || keyCode == Input.Keys.BUTTON_R2) {
                // Off the game view these keys go back one panel. On it they pause: through
                // pauseMenu when it exists, otherwise through showPauseMenu and menuView.
                if (currentPanel() != gameView) {
                    goBack();
                } else if (pauseMenu != null) {
                    if (currentPanel() == gameView || currentPanel() == menuView) {
                        game.timer.controller.clock.paused = true;
                        game.events.post(new UiEvent(4));
                        showPanel(pauseMenu);
                    }
                } else {
                    showPauseMenu();
                }
            } else if (keyCode == Input.Keys.BACK
                    || keyCode == Input.Keys.BUTTON_B) {
                // On the game view, back asks for confirmation before exiting; elsewhere it
                // returns to the previous panel.
                if (currentPanel() != gameView) {
                    goBack();
                } else {
                    // Confirm exit.
                    confirm(game.localizer.translate("board_common", "Exit game?"),
                            new ScreenAction(this, 0));
                }
            } else {
                for (KeyListener listener : game.keyListeners) {
                    // The first listener that claims the key ends handling at once, returning true
                    // without updating lastKeyTime.
                    if (listener.keyDown(keyCode)) {
                        return true;
                    }
                }

                // A press already held past holdDelayMs is handled as a hold here, once, with
                // keyHandled stopping keyUp from handling it again.
                boolean keyHold = System.currentTimeMillis() - lastInputTime >= holdDelayMs;
                if (keyHold && !keyHandled) {
                    keyHandled = handleKey(keyCode, true);
                }

                // Schedules a repeat task for this key 0.2 seconds later, carrying the same
                // checkTiming flag.
                game.scheduler.schedule(new KeyRepeatTask(this, keyCode, checkTiming), 0.2F);

                // Call default
                handled = super.keyDown(keyCode);

                // Handle command
                Object actor = focusedActor;
                if (actor != null && actor instanceof CellActor) {
                    final CellActor cell = (CellActor) actor;
                    // After the default handling, the key also goes to the board controller with
                    // the focused cell, when the screen is initialized.
                    if (initialized) {
                        ((BoardController) game.boardController).onKey(cell.coordinate, keyCode);
                    }
                }
            }
        }

        if (handled) {
            lastKeyTime = System.currentTimeMillis();
        }

        return handled;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!initialized) {
            return false;
        }

        if (gestureActive) {
            return false;
        }

        // notifyOutside is false, so the action runs only for touches on a cell. Touches off the
        // board fall back to the base handler.
        if (!dispatchTap(screenX, screenY, new TouchCellAction(this, button, 0), null, false)) {
            return super.touchDown(screenX, screenY, pointer, button);
        }

        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (!initialized) {
            return false;
        }

        if (gestureActive) {
            return false;
        }

        float x = screenX;
        float y = screenY;
        // Every drag is posted to inputEvents before dispatch, whether or not it lies on a cell.
        game.inputEvents.post(new DragEvent(x, y));
        BoardController<COORD> controller = game.boardController;

        // notifyOutside is true, so the drag task also receives null coordinates off the board.
        // The base handler still runs in that case, because dispatchTap returns true only on a
        // cell.
        if (!dispatchTap(x, y, new DragTask(controller, 11), null, true)) {
            return super.touchDragged(screenX, screenY, pointer);
        }

        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (!initialized) {
            return false;
        }

        // Board input is reset before the gesture check, so a pan or pinch cannot leave a
        // half-finished selection.
        resetBoardInput();

        if (gestureActive) {
            return false;
        }

        // Off the board the release reaches the touch action with a null coordinate. While the
        // undo panel is shown, the release goes to the preview board instead.
        if (!dispatchTap(screenX, screenY,
                new TouchCellAction(this, button, 1),
                new PreviewCellAction(this), true)) {
            return super.touchUp(screenX, screenY, pointer, button);
        }

        return true;
    }

    /**
     * Forwards a touch to the board, or to the undo preview board while the undo panel is shown.
     */
    public final boolean dispatchTap(float x, float y, CellCallback<COORD, TouchPoint> action,
                                     CellCallback<COORD, TouchPoint> previewAction, boolean notifyOutside) {
        if (!initialized) {
            return false;
        }

        boolean blocked;
        if (currentPanel() == gameView) {
            boolean hasDialog = false;
            for (Actor actor : getActors()) {
                if (actor instanceof Dialog) {
                    hasDialog = true;
                    break;
                }
            }
            blocked = hasDialog;
        } else {
            blocked = true;
        }

        if (!blocked) {
            Vector2 local = board.screenToLocalCoordinates(new Vector2(x, y));
            COORD coordinate = localToCell(local);
            if (notifyOutside || coordinate != null) {
                // The touch point passed along is in the board's local coordinates, not screen
                // coordinates.
                action.accept(coordinate, new TouchPoint(local.x, local.y));
            }
            if (coordinate != null) {
                return true;
            }
        } else if (currentPanel() == undoPanel && previewAction != null) {
            COORD coordinate = localToCell(previewBoard.screenToLocalCoordinates(new Vector2(x, y)));
            if (notifyOutside || coordinate != null) {
                ((PreviewCellAction) previewAction).screen.undoPanel.selectCell(coordinate);
            }
            if (coordinate != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (gestureActive) {
            return false;
        }

        // The tap count and button travel with the callback; points off the board are not
        // reported.
        return dispatchTap(x, y,
                new TapCellAction(this, count, button),
                null, false);
    }

    @Override
    public boolean longPress(float x, float y) {
        if (gestureActive) {
            return false;
        }

        // Long presses reach the board only on a cell.
        return dispatchTap(x, y,
                new LongPressTask(this),
                null, false);
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if (currentPanel() != gameView) {
            return false;
        }

        if (gestureActive) {
            return false;
        }

        // The fling is resolved at the touch start point recorded by the gesture touchDown, not at
        // its end.
        return dispatchTap(touchStartX, touchStartY,
                new FlingCellAction(this, velocityX, velocityY),
                null, false);
    }

    /**
     * touchStartX and touchStartY are written by the gesture touchDown and read by fling. baseZoom
     * is the zoom at touch start, used by pinch. gestureActive, set by pan and pinch, makes the
     * tap and touch handlers return false.
     */
    public float touchStartX, touchStartY;
    public float baseZoom = 1.0F;
    public boolean gestureActive = false;

    /**
     * Pans only on the game view with zoom enabled, and only when the gesture point is over a
     * cell. The move is scaled by 1.5 / zoom. Example: at zoom 2 the ratio is 0.75, so deltaX 20
     * lowers panX by 15 and deltaY 20 raises panY by 15.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if (currentPanel() != gameView) {
            return false;
        }

        if (!isZoomEnabled()) {
            return false;
        }

        COORD coord = cellAt((int) x, (int) y);
        if (coord == null) {
            return false;
        }

        resetBoardInput();

        gestureActive = true;

        ZoomableGroup group = board;
        float ratio = 1.5f / group.zoom;
        group.panX = -deltaX * ratio + group.panX;
        group.panY = deltaY * ratio + group.panY;
        group.applyPan();

        // Returns false, so the pan is not consumed.
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        // Render Board
        game.scheduler.schedule(new ScreenTask(this, 0), 0.15f);

        if (initialized) {
            game.boardController.reset();
        }

        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        // Unsupported
        return false;
    }

    /**
     * Both starting pointers must lie on cells. The new zoom is baseZoom times the ratio of the
     * current pointer spread to the starting spread. Example: baseZoom 1.2 and spreads of 200 and
     * 300 give 1.8.
     */
    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        if (currentPanel() != gameView) {
            return false;
        }

        if (!isZoomEnabled()) {
            return false;
        }

        COORD coord1 = cellAt((int) initialPointer1.x, (int) initialPointer1.y);
        if (coord1 == null) {
            return false;
        }

        COORD coord2 = cellAt((int) initialPointer2.x, (int) initialPointer2.y);
        if (coord2 == null) {
            return false;
        }

        resetBoardInput();

        gestureActive = true;

        float oldDis = initialPointer1.dst(initialPointer2);
        float newDis = pointer1.dst(pointer2);
        float delta = newDis / oldDis;
        float ratio = delta * baseZoom;

        board.setZoom(ratio, true);
        return false;
    }

    /**
     * Schedules a screen task 0.15 seconds later, then sets the reached zoom again with the flag
     * false, where pinch passes true.
     */
    @Override
    public void pinchStop() {
        // Render Board
        game.scheduler.schedule(new ScreenTask(this, 1), 0.15f);

        if (isZoomEnabled()) {
            board.setZoom(board.zoom, false);
        }
    }

    public final void resetBoardInput() {
        // Reset only when zoom is enabled and the screen is initialized.
        if (isZoomEnabled() && initialized) {
            game.boardController.reset();
        }
    }

    /**
     * Checks the controller's mapping in a fixed order, and the first match wins; unmatched codes
     * pass through unchanged as key codes. Example: button B becomes Z, which on the game view
     * requests an undo, and Y becomes R, a new game.
     */
    public int mapButton(Controller controller, int buttonCode) {
        if (buttonCode == controller.getMapping().buttonDpadDown) {
            return Input.Keys.DOWN;
        }
        if (buttonCode == controller.getMapping().buttonDpadUp) {
            return Input.Keys.UP;
        }
        if (buttonCode == controller.getMapping().buttonDpadLeft) {
            return Input.Keys.LEFT;
        }
        if (buttonCode == controller.getMapping().buttonDpadRight) {
            return Input.Keys.RIGHT;
        }
        if (buttonCode == controller.getMapping().buttonA) {
            return Input.Keys.ENTER;
        }
        if (buttonCode == controller.getMapping().buttonLeftStick) {
            return Input.Keys.ENTER;
        }
        if (buttonCode == controller.getMapping().buttonRightStick) {
            return Input.Keys.ENTER;
        }
        if (buttonCode == controller.getMapping().buttonStart) {
            return Input.Keys.MENU;
        }
        if (buttonCode == controller.getMapping().buttonBack) {
            return 111;
        }
        if (buttonCode == controller.getMapping().buttonL1) {
            return Input.Keys.BUTTON_L1;
        }
        if (buttonCode == controller.getMapping().buttonR1) {
            return Input.Keys.BUTTON_R1;
        }
        if (buttonCode == controller.getMapping().buttonL2) {
            return Input.Keys.BUTTON_L2;
        }
        if (buttonCode == controller.getMapping().buttonR2) {
            return Input.Keys.BUTTON_R2;
        }
        if (buttonCode == controller.getMapping().buttonB) {
            return Input.Keys.Z;
        }
        if (buttonCode == controller.getMapping().buttonY) {
            return Input.Keys.R;
        }
        if (buttonCode == controller.getMapping().buttonX) {
            return Input.Keys.N;
        }

        return buttonCode;
    }

    @Override
    public boolean buttonDown(Controller controller, int buttonCode) {
        // Controller buttons go through the normal key path, including the 150 ms debounce and
        // hold tracking.
        return keyDown(mapButton(controller, buttonCode));
    }

    @Override
    public boolean buttonUp(Controller controller, int buttonCode) {
        return keyUp(mapButton(controller, buttonCode));
    }

    /**
     * Ignored within 100 ms of the last handled axis move. Stick values beyond plus or minus 0.6
     * become arrow keys, while axis codes 4 and 5 above 0.6 become L2 and R2. Example: left X at
     * -0.7 sends LEFT; at -0.5 nothing happens.
     */
    @Override
    public boolean axisMoved(Controller controller, int axisCode, float value) {
        if ((System.currentTimeMillis() - lastAxisTime) < 100L) {
            return false;
        }

        boolean handled = false;

        if (axisCode == controller.getMapping().axisLeftX || axisCode == controller.getMapping().axisRightX) {
            if (value < -0.6f) {
                handled = handleKeyPress(Input.Keys.LEFT, false);
            } else if (value > 0.6f) {
                handled = handleKeyPress(Input.Keys.RIGHT, false);
            }
        } else if (axisCode == controller.getMapping().axisLeftY || axisCode == controller.getMapping().axisRightY) {
            if (value < -0.6f) {
                handled = handleKeyPress(Input.Keys.UP, false);
            } else if (value > 0.6f) {
                handled = handleKeyPress(Input.Keys.DOWN, false);
            }
        } else if (axisCode == 4) {
            if (value > 0.6f) {
                handled = handleKeyPress(Input.Keys.BUTTON_L2, false);
            }
        } else if (axisCode == 5) {
            if (value > 0.6f) {
                handled = handleKeyPress(Input.Keys.BUTTON_R2, false);
            }
        }

        if (handled) {
            lastAxisTime = System.currentTimeMillis();
        }

        return handled;
    }

    @Override
    public boolean isSelectKey(int keyCode) {
        // ENTER, CENTER and BUTTON_A are the keys the base class treats as select.
        return keyCode == Input.Keys.CENTER || keyCode == Input.Keys.ENTER || keyCode == Input.Keys.BUTTON_A;
    }

    /**
     * lastInputTime marks the start of the current press. lastKeyTime marks the last handled
     * press, for the 150 ms debounce. lastAxisTime throttles stick input. holdDelayMs is the hold
     * threshold. keyPressed and keyHandled track one press from down to up. hasController widens
     * addFocusableActor.
     */
    public long lastInputTime;
    public long lastKeyTime;
    public long lastAxisTime;
    public long holdDelayMs = 300L;
    public boolean keyPressed = false;
    public boolean keyHandled = false;
    public boolean hasController = false;

    /**
     * Recomputes hasController from the connected controllers. When any are present it logs their
     * names, switches FocusStyle to controller mode and posts a ControllerEvent, which focusBoard
     * uses to focus a cell. Controller mode is not switched off here when none are found.
     */
    public final void detectControllers() {
        try {
            hasController = !Controllers.getControllers().isEmpty();

            if (hasController) {
                log.debug("Game controller detected, number of controllers = "
                        + Controllers.getControllers().size);
                for (Controller controller : Controllers.getControllers()) {
                    log.debug("Controller name: " + controller.getName());
                }
                FocusStyle.controllerMode = true;
                game.events.post(new ControllerEvent());
            }
        } catch (RuntimeException ex) {
            log.debug("Fail to determine game controller status %s", ex.getMessage());
        }
    }

    @Override
    public void connected(Controller controller) {
        // The controller task goes through runOnce under the key "Controller", and the screen
        // enters controller mode and posts the same event as detectControllers.
        game.onceRunner.runOnce("Controller", new ControllerTask(this, controller, 10));
        hasController = true;
        FocusStyle.controllerMode = true;
        game.events.post(new ControllerEvent());
        try {
            log.debug("Game controller connected, controller = " + controller.getName());
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }

    @Override
    public void disconnected(Controller controller) {
        // hasController is recomputed from the remaining controllers, while FocusStyle's
        // controller mode stays on.
        try {
            hasController = !Controllers.getControllers().isEmpty();
            log.debug("Game controller disconnected, current status = " + hasController
                    + ", controller = " + controller.getName());
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }
}
