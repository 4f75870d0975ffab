/*
 * Builds objects from GameFactory with two different supplier lists and casts them to a
 * SolvotixGame and a SolvotixNewGame. The first test wraps the game in a SolvotixBoardState and
 * checks the result and move list that computeDiff returns for a capture and a quiet move. The
 * second subscribes a catch-all listener to an EventBus and checks the start position and the
 * single notification the setup model posts.
 */
package app.solvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import events.Event;
import events.EventBus;
import events.Notification;
import events.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.ComponentRegistry;

import org.junit.Test;

import piece.PieceTile;

public class GameFactoryTest {
    @Test
    public void computeDiffOfACaptureGivesTheMovedPieceAndTheCapturedId() {
        SolvotixGame game = (SolvotixGame) new GameFactory(BoardSetupProvider.BoardSetupProviderHolder.INSTANCE,
                () -> new SolvotixGameStateImpl(), SolvotixPieceSideResolverProvider.PieceSideResolverProviderHolder.INSTANCE,
                () -> new ComponentRegistry(), 1).get();
        SolvotixBoardState state = new SolvotixBoardState(new ComponentRegistry(), game);
        // Ids are read before the move, so the comparison below shows the cannon keeps its id.
        int cannon = game.getBoard().getPieceId(Cell.of(2, 1));
        int horse = game.getBoard().getPieceId(Cell.of(9, 1));
        // The cannon on (2,1) jumps the screen on (7,1) onto the horse on (9,1).
        SolvotixPieceMove capture = SolvotixPieceMove.of(Cell.of(2, 1), Cell.of(9, 1));

        // computeDiff also records the move, as the move list below shows.
        SolvotixMoveResult result = (SolvotixMoveResult) state.computeDiff(capture);
        assertTrue(result.hasCapture());
        assertEquals(horse, (int) result.getCapturedPiece());
        PieceTile<SolvotixPieceType, Cell> moved = result.getMovedPieces().get(0);
        // Only the mover is listed; the taken piece is reported by id alone.
        assertEquals(1, result.getMovedPieces().size());
        assertEquals(cannon, moved.id);
        assertEquals(Cell.of(9, 1), moved.coordinate);
        assertEquals(Arrays.asList(capture), state.getMoves());

        // Black's soldier steps from (6,0) to (5,0) with nothing on the target.
        SolvotixMoveResult quiet = (SolvotixMoveResult) state.computeDiff(SolvotixPieceMove.of(Cell.of(6, 0), Cell.of(5, 0)));
        assertFalse(quiet.hasCapture());
        // The copy keeps both recorded moves.
        assertEquals(2, ((SolvotixBoardState) state.copy()).getMoves().size());
    }

    @Test
    public void theSetupModelLoadsTheStartPositionAndTellsTheBus() {
        EventBus<Event> bus = new EventBus<>();
        List<Notification> posted = new ArrayList<>();
        // The filter accepts every event, so posted collects each notification.
        bus.subscribe(new Subscription<Event>(event -> true, notification -> posted.add(notification)));
        SolvotixNewGame setup = (SolvotixNewGame) new GameFactory(() -> bus, () -> Dimension.of(10, 9),
                SolvotixPieceImagePathResolverProvider.PathResolverProviderHolder.INSTANCE,
                BoardSetupProvider.BoardSetupProviderHolder.INSTANCE, 0).get();

        setup.loadInitialBoard();
        assertEquals(SolvotixPieceType.RED_GENERAL, setup.board.getPiece(Cell.of(0, 4)));
        // Loading the start position posts exactly one notification.
        assertEquals(1, posted.size());
        // The second side's ids come back as the seven values 7 to 13, in order.
        assertEquals(Arrays.asList(7, 8, 9, 10, 11, 12, 13), setup.getPieceIdsForSide(GameSide.SECOND));
        // Id 11 resolves to the black general's picture with no set suffix.
        assertEquals("BlackGeneral.png", setup.getPieceImagePath(11));
    }
}
