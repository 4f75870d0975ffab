/*
 * Each test starts a fresh BoardHost whose create step wires a Match to a codec, a
 * preference-backed store, a notifier, an AI runner, a loader and a BoardController. It then
 * starts a new two-player game and places a GridBoard on the first of two pages of a Screen.
 * resize fits the board to a 9-by-10 grid of square cells, and render acts and then draws the
 * stage. The tests drive the controller, the stage's key focus and the panel stack directly, then
 * check what the board and screen hold. All fields are filled only inside create, which has run by
 * the time BoardHost.start returns.
 */
package boardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.solvotix.BoardSetup;
import app.solvotix.SolvotixGameImpl;
import app.solvotix.SolvotixGameStateImpl;
import app.solvotix.SolvotixPieceImagePathResolver;
import app.solvotix.SolvotixPieceSideResolver;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;


import control.BoardController;
import events.EventBus;
import focus.CellActor;
import gb.Size;
import layout.Insets;
import logging.Logger;
import logic.AiRunner;
import logic.ChangeNotifier;
import logic.GameLoader;
import logic.Match;
import logic.StateCodec;
import persistence.ObjectStore;
import persistence.PreferenceStore;
import scroll.ValueHolder;
import ui.Panel;
import ui.ScreenStage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The board of the game screen in the libGDX host stand-in: it draws the match's position with
 * the piece images, and its cells are walked by the arrow keys through the screen's stage.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardViewTest {

    /** A page of the screen. */
    static final class Page extends Panel {
        /**
         * Counts onShow calls, so the tests can tell how many times a panel was shown.
         */
        int shown;

        @Override
        public void onShow() {
            shown++;
        }

        /**
         * Left empty so that resizing the screen does not move the page's actors.
         */
        @Override
        public void resize(Size size) {
        }
    }

    /** The screen's base with the board on it. */
    static final class Screen extends ScreenStage {
        Screen() {
            // Zero insets keep the root the full size of the viewport.
            super(null, null, new ScreenViewport(), new Insets(0, 0, 0, 0));
        }

        @Override
        public void layoutBoard() {
            // The root takes the viewport's whole world size, so panels fill the screen.
            root.setSize(screenViewport.getWorldWidth(), screenViewport.getWorldHeight());
        }
    }

    /**
     * The game is supplied lazily, so the Match builds it when it needs one.
     */
    final Match match = new Match(() -> new SolvotixGameImpl(new BoardSetup(), new SolvotixGameStateImpl(),
            new SolvotixPieceSideResolver(), null));

    BoardController<Cell> controller;

    GridBoard<SolvotixPieceType> board;

    Screen screen;

    Page game;

    Page menu;

    @Before
    public void start() {
        BoardHost.start(new ApplicationAdapter() {
            @Override
            public void create() {
                StateCodec codec = new StateCodec(match);
                // Backs the stored games with a private shared-preferences file named "board" in
                // the Robolectric application.
                PreferenceStore games = new PreferenceStore(new AndroidPreferences(RuntimeEnvironment.getApplication()
                        .getSharedPreferences("board", Context.MODE_PRIVATE)));
                ChangeNotifier notifier = new ChangeNotifier(new EventBus<>(), codec, games);
                // The move chooser returns null and the scheduler runs each task at once, so
                // nothing from the AI waits for a later frame.
                AiRunner ai = new AiRunner(match, (g, side) -> null, (task, delay) -> task.run(), notifier);
                GameLoader loader = new GameLoader(match, new ValueHolder<>(), codec,
                        new ObjectStore<>(codec, games, new Logger("store")), ai, new Logger("loader"));
                controller = new BoardController<>(match, ai, notifier);
                // The game starts before the board is built, so the board's supplier already reads
                // a set-up position.
                loader.startNewGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10), null, null, false);
                screen = new Screen();
                game = new Page();
                menu = new Page();
                // The board reads both the position and the selection through suppliers, so every
                // draw sees the controller's current state rather than a copy.
                board = new GridBoard<>(new Logger("board"), new AssetManager(), new SolvotixPieceImagePathResolver(),
                        () -> match.game.rules.getBoard(), () -> controller.selected, Dimension.of(10, 9),
                        "solvotixBoard.png");
                game.addActor(board);
                screen.addPanel(game);
                screen.addPanel(menu);
            }

            @Override
            public void resize(int width, int height) {
                screen.getViewport().update(width, height, true);
                // The cell side is the smaller of width/9 and height/10, so the whole board fits.
                // For example, a 900x1200 viewport gives min(100, 120) = 100, making the board
                // 900x1000.
                float cell = Math.min(screen.getWidth() / 9, screen.getHeight() / 10);
                board.setSize(cell * 9, cell * 10);
            }

            @Override
            public void render() {
                // Acting before drawing lets actions and state changes made this frame show in the
                // same frame's drawing.
                screen.act();
                screen.draw();
            }
        });
    }

    void frames() {
        BoardHost.frames();
    }

    /**
     * Finds the cell actor by linear search over the board's cells and fails the test if no cell
     * has that coordinate.
     */
    CellActor cell(int row, int column) {
        for (CellActor actor : board.cells) {
            if (actor.coordinate.equals(Cell.of(row, column))) {
                return actor;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void theBoardDrawsThePositionAfterTwoTapsWithThePieceImages() {
        // Taken before the move, so the test can check that the same texture object follows the
        // piece.
        Texture soldier = board.pieceTexture(Cell.of(3, 4));

        // The first tap only selects the cell; the second tap to (4,4) makes the move and clears
        // the selection.
        controller.select(Cell.of(3, 4), 0, false, false);
        assertEquals(Cell.of(3, 4), board.selection.get());
        controller.select(Cell.of(4, 4), 0, false, false);
        // Runs frames so the board redraws the new position.
        frames();

        assertNull(board.pieceTexture(Cell.of(3, 4)));
        assertSame(soldier, board.pieceTexture(Cell.of(4, 4)));
        assertTrue(board.assetManager.isLoaded("RedSoldier.png", Texture.class));
        assertTrue(board.assetManager.isLoaded("BlackGeneral.png", Texture.class));
        assertNull(board.selection.get());
    }

    /**
     * RIGHT raises the column by one and UP raises the row by one, as the expected cells show.
     */
    @Test
    public void arrowKeysWalkTheCellsAndAClearedFocusStaysCleared() {
        assertTrue(screen.focusableActors.contains(cell(0, 0), true));
        assertTrue(screen.setFocus(cell(3, 4)));

        screen.keyDown(Input.Keys.RIGHT);
        assertSame(cell(3, 5), screen.focusedActor);
        screen.keyDown(Input.Keys.UP);
        assertSame(cell(4, 5), screen.focusedActor);

        screen.setFocus(null);
        assertNull(screen.focusedActor);
        // With focus cleared, a key is not handled and focus is not brought back.
        assertFalse(screen.keyDown(Input.Keys.LEFT));
    }

    @Test
    public void theFirstPanelShowsAndBackReturnsToThePanelLeft() {
        // The first panel added is current and visible, while the later one starts hidden.
        assertSame(game, screen.currentPanel());
        assertTrue(game.isVisible());
        assertFalse(menu.isVisible());

        screen.showPanel(menu);
        assertSame(menu, screen.currentPanel());
        assertEquals(1, menu.shown);
        assertFalse(game.isVisible());

        // goBack returns to the panel that was current before showPanel.
        screen.goBack();
        assertSame(game, screen.currentPanel());
        assertTrue(game.isVisible());
    }
}
