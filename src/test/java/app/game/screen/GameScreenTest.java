package app.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerMapping;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.AndroidLauncher;
import com.rensalix.application.AppComponents;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;

import java.lang.reflect.Proxy;
import java.time.Duration;

import androidx.fragment.app.y0_2;
import boardview.GridBoard;
import focus.CellActor;
import game.GameAdapter;
import game.ui.GdxHost;
import game.ui.PlayOnlineMenu;
import gameservices.NoGameServices;
import logic.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The game screen as the app starts it (AndroidLauncher, the splash, then the game screen with
 * gestures before its own input): taps move, the computer replies, undo, two players, save and
 * load, the autosave after a restart, BACK asking before leaving, and a gamepad playing a move.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    AppComponents app;
    ActivityController<AndroidLauncher> controller;
    AndroidLauncher activity;
    GameAdapter adapter;
    GameScreen screen;
    Match match;

    void launch() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        app = (AppComponents) activity.launchState.app;
        adapter = (GameAdapter) app.gameAdapter.get();
        frames(2500);
        screen = adapter.game;
        match = (Match) screen.game.matchHolder.value;
    }

    static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void tap(int row, int column) {
        for (CellActor cell : ((GridBoard) screen.board).cells) {
            if (cell.coordinate.equals(Cell.of(row, column))) {
                tap(cell);
                return;
            }
        }
    }

    /** A touch on the middle of the actor, where the screen draws it. */
    void tap(Actor actor) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        screen.stageToScreenCoordinates(p);
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) p.x, (int) p.y, 0, 0);
        input.touchUp((int) p.x, (int) p.y, 0, 0);
        frames(50);
    }

    /** A touch on the button of this text on the panel on show. */
    void press(String text) {
        tap(GdxHost.find((Group) screen.currentPanel(), text));
    }

    SolvotixPieceType at(int row, int column) {
        return match.game.rules.getBoard().getPiece(Cell.of(row, column));
    }

    int moves() {
        return match.game.moves().size();
    }

    /** The move count once the computer has replied to the first move (ten seconds at most). */
    int movesAfterTheReply() {
        for (int i = 0; i < 100 && moves() < 2; i++) {
            sleep(100);
            frames(20);
        }
        return moves();
    }

    @Test
    public void afterTheSplashTheBoardTakesTapsTheComputerRepliesAndUndoByTouchTakesBothBack() {
        launch();
        assertSame(screen.gameView, screen.currentPanel());
        assertTrue(screen.board.getWidth() > 0 && screen.board.isVisible());
        assertEquals(90, ((GridBoard) screen.board).cells.length);

        tap(3, 4);
        tap(4, 4);
        assertEquals(SolvotixPieceType.RED_SOLDIER, at(4, 4));
        assertNull(at(3, 4));
        assertEquals(2, movesAfterTheReply());

        // the menu's move-options entry (its label is the level's digits) leads to the undo panel
        press(y0_2.a(39));
        press("1");
        assertSame(screen.undoPanel, screen.currentPanel());
        press("Undo");
        assertEquals(0, moves());
    }

    @Test
    public void aTwoPlayerGameAlternatesAndASavedGameLoadsBack() {
        launch();
        screen.newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10));
        tap(3, 4);
        tap(4, 4);
        tap(6, 4);
        tap(5, 4);
        assertEquals(SolvotixPieceType.BLACK_SOLDIER, at(5, 4));
        assertEquals(2, moves());

        screen.saveGame();
        screen.saveLoadDialog.slotButtons[1].toggle();
        assertSame(screen.gameView, screen.currentPanel());
        screen.newGame();
        assertEquals(0, moves());
        screen.loadGame();
        assertTrue(screen.saveLoadDialog.slotButtons[0].isDisabled());
        screen.saveLoadDialog.slotButtons[1].toggle();
        assertEquals(2, moves());
        assertEquals(SolvotixPieceType.BLACK_SOLDIER, at(5, 4));

        // a second undo within five minutes asks for a reward first (keys 150 ms apart at least)
        screen.keyDown(Input.Keys.Z);
        screen.keyUp(Input.Keys.Z);
        assertEquals(1, moves());
        sleep(200);
        screen.keyDown(Input.Keys.Z);
        frames(50);
        assertEquals(1, moves());
        assertEquals("Need another undo?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void theAutosaveResumesAfterARestart() {
        launch();
        screen.newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10));
        tap(3, 4);
        tap(4, 4);

        // the first launch closes as Android closes it
        controller.pause().stop().destroy();
        launch();
        assertEquals(1, moves());
        assertEquals(SolvotixPieceType.RED_SOLDIER, at(4, 4));
    }

    @Test
    public void backAsksBeforeLeavingInTheActivitysOwnDialog() {
        launch();
        screen.keyDown(Input.Keys.BACK);
        frames(50);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit game?", shadowOf(dialog).getMessage());
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames(50);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGamepadWalksTheFocusToAPieceSelectsItAndMovesItAndTheFocusStaysAfterTheReply() {
        launch();
        // Android's key codes for the pad's buttons: A 96, B 97, X 99, Y 100, the D-pad 19-22
        ControllerMapping mapping = new ControllerMapping(0, 1, 11, 14, 96, 97, 99, 100, 4, 108, 102, 104, 103, 105,
                106, 107, 19, 20, 21, 22) {
        };
        Controller pad = (Controller) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Controller.class}, (proxy, method, args) -> method.getName().equals("getMapping") ? mapping : "Pad");
        screen.connected(pad);
        assertEquals(Cell.of(0, 0), ((CellActor) screen.focusedActor).coordinate);

        // up three cells to the soldier, A picks it, up one and A moves it there
        for (int button : new int[] {19, 19, 19, 96, 19, 96}) {
            sleep(200);
            screen.buttonDown(pad, button);
            screen.buttonUp(pad, button);
        }
        assertEquals(SolvotixPieceType.RED_SOLDIER, at(4, 0));
        assertNull(at(3, 0));
        assertEquals(2, movesAfterTheReply());
        assertEquals(Cell.of(4, 0), ((CellActor) screen.focusedActor).coordinate);

        // the focused cell taken off the stage takes the focus with it
        screen.focusedActor.remove();
        assertNull(screen.focused);
        assertNull(screen.focusedActor);
    }

    @Test
    public void twoDevicesPlayAnOnlineMatchEachLocalMoveInTurnReachingTheOther() {
        launch();
        // the main screen's quick-game button leads to the online menu
        press(y0_2.a(8));
        assertTrue(screen.currentPanel() instanceof PlayOnlineMenu);
        press("Quick Game");
        assertSame(screen.gameView, screen.currentPanel());
        tap(3, 4);
        tap(4, 4);
        // black's turn: no computer plays it, and red's second move is neither played nor sent
        tap(3, 0);
        tap(4, 0);
        sleep(500);
        frames(100);
        assertEquals(1, moves());

        // a second device, its game services joined to the first one's server as another player
        GameScreenTest black = new GameScreenTest();
        black.launch();
        NoGameServices services = (NoGameServices) black.screen.game.gameServices;
        services.server = ((NoGameServices) screen.game.gameServices).server;
        services.player = "Black";
        services.server.listeners.put(services.player, black.screen);
        black.press(y0_2.a(8));
        black.press("Quick Game");
        assertEquals(1, black.moves());
        assertEquals(SolvotixPieceType.RED_SOLDIER, black.at(4, 4));

        black.tap(6, 4);
        black.tap(5, 4);
        assertEquals(2, moves());
        assertEquals(SolvotixPieceType.BLACK_SOLDIER, at(5, 4));
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
