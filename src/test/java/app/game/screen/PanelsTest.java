/*
 * Writes the "game" shared preferences, starts the app through GameScreenTest's launch and taps,
 * then reads the asset manager and the board. Sounds are judged by whether their file is loaded:
 * the move sound is not loaded at start and is loaded by the first move unless mute is set. Piece
 * and board pictures are checked on the GridBoard after a chooser pick or from a stored
 * preference.
 */
package app.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.rensalix.serializable.tile.Cell;
import com.badlogic.gdx.utils.Array;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import boardview.GridBoard;
import game.ui.PlayerListPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game screen's sounds and chooser panels, the app started by AndroidLauncher. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    /**
     * Serves as launcher and tap helper; each test launches it once, after its preferences are
     * written.
     */
    GameScreenTest game = new GameScreenTest();

    AssetManager moveWithSoundSet(String soundSet, boolean mute) {
        // commit writes synchronously, so the values are stored before the activity is built; a
        // null string removes the key.
        RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE).edit()
                .putString("boardSoundSet", soundSet).putBoolean("mute", mute).commit();
        game.launch();
        AssetManager assets = game.app.assetManager.get();
        // Makes the later check prove that the move, not the start-up, loaded the sound.
        assertFalse(assets.isLoaded("action.wav", Sound.class));
        game.tap(3, 4);
        game.tap(4, 4);
        assertEquals(1, game.moves());
        return assets;
    }

    @Test
    public void aMovePlaysTheMoveSoundOfTheSelectedSet() {
        assertTrue(moveWithSoundSet("Vi", false).isLoaded("action.wav", Sound.class));
        // The preference value "Vi" comes back as the label of the selected sound set.
        assertEquals("Vi", game.app.soundSetConfig.get().selected.getLabel());
    }

    @Test
    public void aFreshStartHearsTheFirstMove() {
        // A null set leaves no stored set at all, as on a first start, and the move sound still
        // loads.
        assertTrue(moveWithSoundSet(null, false).isLoaded("action.wav", Sound.class));
    }

    /** Two players: a refused move, then a soldier's capture and a cannon's check, each with Vi's call. */
    @Test
    public void aRefusedMoveACaptureAndACheckPlayTheChosenSetsCalls() {
        RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE).edit()
                .putString("boardSoundSet", "Vi").commit();
        game.launch();
        game.screen.newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10));
        AssetManager assets = game.app.assetManager.get();
        game.tap(3, 4);
        // (3,4) to (5,4) is two rows for a soldier, so the move is refused and the refusal call
        // loads.
        game.tap(5, 4);
        assertTrue(assets.isLoaded("noMoveVi.wav", Sound.class));
        // Four quiet moves, soldier by soldier, then the last tap selects the red soldier now on
        // (5,4).
        taps(3, 4, 4, 4, 6, 0, 5, 0, 4, 4, 5, 4, 5, 0, 4, 0, 5, 4);
        assertFalse(assets.isLoaded("capturedVi.wav", Sound.class));
        // The soldier takes on (6,4), black's soldier steps sideways from (4,0) to (4,1), and the
        // red cannon on (2,1) is selected.
        taps(6, 4, 4, 0, 4, 1, 2, 1);
        assertTrue(assets.isLoaded("capturedVi.wav", Sound.class));
        assertFalse(assets.isLoaded("checkVi.wav", Sound.class));
        // The cannon on (2,4) checks the black general on (9,4) over the one screen, the red
        // soldier on (6,4), making seven moves.
        taps(2, 4);
        assertEquals(7, game.moves());
        assertTrue(assets.isLoaded("checkVi.wav", Sound.class));
    }

    /**
     * The values are read as row and column pairs, one tap per pair, in order.
     */
    void taps(int... cells) {
        for (int i = 0; i < cells.length; i += 2) {
            game.tap(cells[i], cells[i + 1]);
        }
    }

    @Test
    public void mutedAMovePlaysNothing() {
        // getAll fills the fresh Array with every loaded Sound, so a size of 0 means the muted
        // move loaded none.
        assertEquals(0, moveWithSoundSet("Vi", true).getAll(Sound.class, new Array<>()).size);
    }

    /**
     * Rows count from 0, so row 1 is the second entry.
     */
    static void press(PlayerListPanel<?> panel, int row) {
        panel.itemButtons.get(row).toggle();
    }

    @Test
    public void aChosenPieceSetIsDrawnByTheBoard() {
        game.launch();
        GameScreen screen = game.screen;
        screen.showPieceChooser();
        assertSame(screen.pieceChooser, screen.currentPanel());
        press(screen.pieceChooser, 1);
        AssetManager assets = game.app.assetManager.get();
        // Set 1 gives the red general on (0,4) the _gm1 texture, the very instance the asset
        // manager holds.
        assertSame(assets.get("RedGeneral_gm1.png", Texture.class), ((GridBoard) screen.board).pieceTexture(Cell.of(0, 4)));
    }

    @Test
    public void theSavedBoardPictureIsDrawnFromTheStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE).edit()
                .putString("boardBoard", "solvotixBoardOcean.png").commit();
        game.launch();
        // The board's theme is the file name stored under boardBoard before launch.
        assertEquals("solvotixBoardOcean.png", ((GridBoard) game.screen.board).theme);
    }
}
