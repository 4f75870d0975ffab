package board;

import com.rensalix.serializable.tile.Cell;

import piece.PieceType;

/** A board whose pieces can be set and cleared. */
public interface MutablePieceBoard<TYPE extends PieceType> extends PieceBoard<TYPE> {
    void clear();

    /** Puts a new piece, with a new id, on the cell. */
    void setPiece(Cell cell, TYPE piece);
}
