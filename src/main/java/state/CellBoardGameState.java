package state;

import board.PieceBoard;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

import piece.PieceType;

/** A board game played on the cells of a grid. */
public interface CellBoardGameState<TYPE extends PieceType, MOVE extends PieceMove> extends BoardGameState<TYPE, Cell, Dimension, MOVE> {
    PieceBoard<TYPE> getBoard();

    /** Plays the move; it must be valid. */
    void applyMove(MOVE move);

    /** Whether the side to move may play the move. */
    boolean isValidMove(MOVE move);

    /** The cell chosen on the board, or null. */
    Cell getSelectedCell();

    /** The moves played since the position was set up, oldest first. */
    List<MOVE> getMoves();
}
