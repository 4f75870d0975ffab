/*
 * Drives SolvotixGameImpl directly. Positions come from the start setup or from piece lists turned
 * into layout rows and loaded with a side to move, and legality is probed by asking isValidMove
 * about every target cell. Summing those probes over the board gives the move count. Other tests
 * cover the winner when the side to move has no legal move, loading a key through
 * SolvotixStateSerializer, image names and the move decoder.
 */
package app.solvotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import board.PieceBoard;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SolvotixRulesTest {
    private static SolvotixGameImpl newGame() {
        // The game starts in the start position, red to move.
        return new SolvotixGameImpl(new BoardSetup(), new SolvotixGameStateImpl(), new SolvotixPieceSideResolver(), null);
    }

    /** A game with the side to move and the pieces, each given as letter, row and column ("G04"). */
    private static SolvotixGameImpl game(GameSide side, String... pieces) {
        SolvotixGameImpl game = newGame();
        // load replaces the whole board and sets the side to move.
        game.load(rows(pieces), side);
        return game;
    }

    /** The layout rows, top row (black's back rank) first, of the pieces. */
    private static String[] rows(String... pieces) {
        // Ten rows of nine cells, each filled with '.' below so untouched cells stay empty.
        char[][] rows = new char[10][9];
        for (char[] row : rows) {
            Arrays.fill(row, '.');
        }
        for (String piece : pieces) {
            // Rows are stored top first, so "G04" goes to index 9 - 0 = 9, column 4, and "g94" to
            // index 0; only single digits are read.
            rows[9 - (piece.charAt(1) - '0')][piece.charAt(2) - '0'] = piece.charAt(0);
        }
        String[] layout = new String[10];
        for (int i = 0; i < 10; i++) {
            layout[i] = new String(rows[i]);
        }
        return layout;
    }

    private static SolvotixPieceMove move(int fromRow, int fromColumn, int toRow, int toColumn) {
        return SolvotixPieceMove.of(Cell.of(fromRow, fromColumn), Cell.of(toRow, toColumn));
    }

    /** The cells the piece on the cell may legally go to, as "row,column" texts. */
    private static Set<String> targets(SolvotixGameImpl game, int row, int column) {
        Set<String> cells = new HashSet<>();
        // Iterating the dimension visits each of the 90 cells as a target.
        for (Cell to : game.getBoard().getDimension()) {
            if (game.isValidMove(SolvotixPieceMove.of(Cell.of(row, column), to))) {
                cells.add(to.getRow() + "," + to.getColumn());
            }
        }
        return cells;
    }

    private static Set<String> cells(String... cells) {
        return new HashSet<>(Arrays.asList(cells));
    }

    private static int legalMoveCount(SolvotixGameImpl game) {
        int count = 0;
        // Every cell is tried as a start; 44 at the start is the sum isValidMove allows from all
        // of them.
        for (Cell from : game.getBoard().getDimension()) {
            count += targets(game, from.getRow(), from.getColumn()).size();
        }
        return count;
    }

    @Test
    public void startPositionHasThirtyTwoPiecesAndRedHasFortyFourMoves() {
        SolvotixGameImpl game = newGame();
        PieceBoard<SolvotixPieceType> board = game.getBoard();
        assertEquals(SolvotixPieceType.RED_GENERAL, board.getPiece(Cell.of(0, 4)));
        assertEquals(SolvotixPieceType.BLACK_GENERAL, board.getPiece(Cell.of(9, 4)));
        assertEquals(SolvotixPieceType.RED_CANNON, board.getPiece(Cell.of(2, 1)));
        assertEquals(SolvotixPieceType.BLACK_SOLDIER, board.getPiece(Cell.of(6, 8)));
        Set<Integer> ids = new HashSet<>();
        for (Cell cell : board.getDimension()) {
            // -1 marks an empty cell.
            if (board.getPieceId(cell) != -1) {
                ids.add(board.getPieceId(cell));
            }
        }
        // Distinct ids show each of the 32 pieces has its own id.
        assertEquals(32, ids.size());
        assertEquals(GameSide.FIRST, game.getSideToMove());
        assertEquals(44, legalMoveCount(game));
        assertNull(game.getWinner());
    }

    @Test
    public void playedMovesKeepPieceIdsSwitchSidesAndLeaveCopiesAlone() {
        SolvotixGameImpl game = newGame();
        int cannonId = game.getBoard().getPieceId(Cell.of(2, 1));
        SolvotixGame copy = game.copy();
        game.applyMove(move(2, 1, 2, 4));
        // The cannon keeps its id on (2,4), and (2,1) is left empty.
        assertEquals(cannonId, game.getBoard().getPieceId(Cell.of(2, 4)));
        assertEquals(-1, game.getBoard().getPieceId(Cell.of(2, 1)));
        assertEquals(GameSide.SECOND, game.getSideToMove());
        assertEquals(Arrays.asList(move(2, 1, 2, 4)), game.getMoves());
        // After red's move it is black's turn, so red's cannon is refused and black's soldier
        // allowed.
        assertFalse(game.isValidMove(move(2, 4, 2, 3)));
        assertTrue(game.isValidMove(move(6, 4, 5, 4)));
        // The copy taken before the move still has the cannon on (2,1) and no moves.
        assertEquals(cannonId, copy.getBoard().getPieceId(Cell.of(2, 1)));
        assertTrue(copy.getMoves().isEmpty());
        assertEquals(game.getBoard().getPieceId(Cell.of(9, 4)), game.copy().getBoard().getPieceId(Cell.of(9, 4)));
    }

    @Test
    public void piecesMoveByTheirRulesAndAreBlocked() {
        SolvotixGameImpl start = newGame();
        // Horse: its leg at (0,2) is taken, so (1,3) is out of reach.
        assertEquals(cells("2,0", "2,2"), targets(start, 0, 1));
        // Cannon: slides to free cells, takes (9,1) over the one screen at (7,1), nothing over (2,7).
        assertEquals(cells("1,1", "2,0", "3,1", "4,1", "5,1", "6,1", "9,1", "2,2", "2,3", "2,4", "2,5", "2,6"),
                targets(start, 2, 1));

        // Each name is a letter, a row and a column, so "C44" stands on (4,4) and "n74" on (7,4).
        SolvotixGameImpl game = game(GameSide.FIRST, "g95", "n74", "S67", "E42", "C44", "S47", "S33", "A14", "G03");
        // Chariot: slides until a piece, takes the black cannon, stops before its own soldier.
        assertEquals(cells("5,4", "6,4", "7,4", "3,4", "2,4", "4,3", "4,5", "4,6"), targets(game, 4, 4));
        // Elephant: (6,0) and (6,4) lie across the river, the eye of (2,4) is taken by the soldier.
        assertEquals(cells("2,0"), targets(game, 4, 2));
        // Soldiers: forward only before the river, also sideways after it.
        assertEquals(cells("4,3"), targets(game, 3, 3));
        // Red's soldier on (6,7) has crossed, so it gets both side steps.
        assertEquals(cells("7,7", "6,6", "6,8"), targets(game, 6, 7));
        // Advisor and general stay in the palace.
        assertEquals(cells("0,5", "2,3", "2,5"), targets(game, 1, 4));
        assertEquals(cells("1,3", "0,4"), targets(game, 0, 3));
    }

    @Test
    public void generalsMayNotFaceEachOther() {
        SolvotixGameImpl game = game(GameSide.FIRST, "g94", "G03");
        // The general may not step onto the open file of the other general.
        assertEquals(cells("1,3"), targets(game, 0, 3));
        // The chariot between the generals may move along the file only.
        game.load(rows("g94", "C54", "G04"), GameSide.FIRST);
        // Leaving file 4 for (5,0) would leave the two generals facing on an open file.
        assertFalse(game.isValidMove(move(5, 4, 5, 0)));
        // Staying on file 4 keeps it between them.
        assertTrue(game.isValidMove(move(5, 4, 8, 4)));
    }

    @Test
    public void aMoveThatLeavesTheGeneralInCheckIsRefused() {
        SolvotixGameImpl game = game(GameSide.FIRST, "g93", "c84", "C14", "G04");
        // Leaving file 4 exposes red's general on (0,4) to the black piece on (8,4).
        assertFalse(game.isValidMove(move(1, 4, 1, 0)));
        // Taking that piece on (8,4) keeps the file covered.
        assertTrue(game.isValidMove(move(1, 4, 8, 4)));
        // Stepping onto the black general's file is refused as well.
        assertFalse(game.isValidMove(move(0, 4, 0, 3)));
        // The engine's "no move" decodes to a cell off the board.
        assertFalse(game.isValidMove(move(12, -3, 12, -3)));
    }

    @Test
    public void theSideToMoveWithNoLegalMoveLoses() {
        // Black to move: the chariot on (9,0) checks along row 9, the one on (8,0) holds row 8,
        // and (9,3) or (9,5) stays on row 9, so there is no way out.
        SolvotixGameImpl mate = game(GameSide.SECOND, "C90", "g94", "C80", "G03");
        assertTrue(mate.gameState.isChecked());
        assertEquals(GameSide.FIRST, mate.getWinner());

        // The black general is not attacked, but (8,4) is on the chariot's row, (9,3) faces the
        // red general on file 3 and (9,5) lies on the chariot file from (0,5).
        SolvotixGameImpl stalemate = game(GameSide.SECOND, "g94", "C80", "G03", "C05");
        assertFalse(stalemate.gameState.isChecked());
        assertEquals(GameSide.FIRST, stalemate.getWinner());
    }

    @Test
    public void aDeepLinkKeyLoadsItsPositionAndSideAndClearsTheMoves() {
        SolvotixGameImpl game = newGame();
        game.applyMove(move(2, 1, 2, 4));
        SolvotixStateSerializer serializer = new SolvotixStateSerializer(game, Dimension.of(10, 9));
        String key = "0...g.....\n.........\n.........\n.........\n.........\n"
                + ".........\n.........\n.........\n.........\n....G...h";
        // fromKey reads the text and save writes it into the game, replacing the cannon move
        // played above.
        serializer.save(serializer.fromKey(key));
        // The key's leading 0 loads with the second side to move.
        assertEquals(GameSide.SECOND, game.getSideToMove());
        assertTrue(game.getMoves().isEmpty());
        assertEquals(SolvotixPieceType.BLACK_HORSE, game.getBoard().getPiece(Cell.of(0, 8)));
        // The first layout row after the side is row 9, so its g lands on (9,3).
        assertEquals(SolvotixPieceType.BLACK_GENERAL, game.getBoard().getPiece(Cell.of(9, 3)));
        assertNull(game.getBoard().getPiece(Cell.of(2, 4)));
        // It is black's turn, so red's general may not step.
        assertFalse(game.isValidMove(move(0, 4, 1, 4)));
        assertTrue(game.isValidMove(move(0, 8, 2, 7)));
        // Without the leading character fromKey gives null.
        assertNull(serializer.fromKey(key.substring(1)));
    }

    @Test
    public void pieceImagesAreNamedInUpperCamelCaseWithTheSetSuffix() {
        SolvotixPieceImagePathResolver resolver = new SolvotixPieceImagePathResolver();
        resolver.setPathPrefix("_wiki");
        // The value given to setPathPrefix goes after the piece name, just before .png.
        assertEquals("BlackAdvisor_wiki.png", resolver.getImagePath(SolvotixPieceType.BLACK_ADVISOR));
    }

    @Test
    public void theDecoderReadsTwoCellIndexesPerMove() {
        SolvotixMoveDecoder decoder = new SolvotixMoveDecoder(Dimension.of(10, 9));
        // With nine columns, 19 = 2 × 9 + 1 is (2,1) and 22 = 2 × 9 + 4 is (2,4).
        byte[] data = {0, 0, 19, 22};
        // The offset 2 picks the pair 19, 22.
        assertEquals(move(2, 1, 2, 4), decoder.decodeMove(data, 2));
        // Offset 0 reads the pair 0, 0 instead, a different move.
        assertNotEquals(move(2, 1, 2, 4), decoder.decodeMove(data, 0));
    }
}
