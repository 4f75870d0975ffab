/*
 * Decodes one move from two consecutive bytes of a serialized array, the start cell first and the
 * end cell second.
 */
package app.solvotix;

import notation.DefaultMoveDecoder;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;

public class SolvotixMoveDecoder extends DefaultMoveDecoder {
    public final Dimension dimension;

    public SolvotixMoveDecoder(Dimension dimension) {
        this.dimension = dimension;
    }

    @Override
    public PieceMove decodeMove(byte[] serializedMoves, int moveIndex) {
        // Each cell is stored as one unsigned byte: row * columns + column
        int tileIndex = serializedMoves[moveIndex] & 0xff;
        // With 9 columns, for example, byte 22 gives row 22 / 9 = 2 and column 22 % 9 = 4.
        int row = tileIndex / this.dimension.getNumberOfColumns();
        int column = tileIndex % this.dimension.getNumberOfColumns();
        Cell from = Cell.of(row, column);
        // moveIndex + 1 must lie inside the array, or an ArrayIndexOutOfBoundsException is thrown.
        // The mask keeps bytes 128 to 255 positive.
        tileIndex = serializedMoves[moveIndex + 1] & 0xff;
        row = tileIndex / this.dimension.getNumberOfColumns();
        column = tileIndex % this.dimension.getNumberOfColumns();
        Cell to = Cell.of(row, column);
        return SolvotixPieceMove.of(from, to);
    }
}
