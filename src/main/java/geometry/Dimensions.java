package geometry;

import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.tile.Cell;

/** The engine's squares: a 16x16 board with the 10x9 game in ranks 3..12 and files 3..11. */
public final class Dimensions {
    private Dimensions() {
    }

    /** The square of a cell; row 0 (red's back rank) is rank 12 and column 0 is file 3. */
    public static int square(Cell cell) {
        return (12 - cell.getRow()) * 16 + cell.getColumn() + 3;
    }

    /** The engine's move: the source square in the low byte, the target square in the next. */
    public static int encodeMove(SolvotixPieceMove move) {
        return square(move.getFrom()) + (square(move.getTo()) << 8);
    }
}
