package board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import piece.PieceType;

/**
 * Pieces on the cells of a board. Every piece carries an id that stays the same while it moves and
 * in copies of the board, so two boards can be compared piece by piece.
 */
public interface PieceBoard<TYPE extends PieceType> {
    Dimension getDimension();

    /** The piece on the cell, or null. */
    TYPE getPiece(Coordinate coordinate);

    /** The id of the piece on the cell, or -1 for an empty cell. */
    int getPieceId(Coordinate coordinate);

    /** The type id of the piece on the cell, or -1 for an empty cell. */
    int getIndexedType(Coordinate coordinate);

    PieceBoard<TYPE> copy();
}
