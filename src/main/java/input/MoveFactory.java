package input;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/** Turns the cells a player touched into a move. */
public interface MoveFactory {
    PieceMove createMove(Cell from, Cell to);

    Cell getSelectedCell();

    boolean isDragging();
}
