/*
 * Creates solvotix moves from two cells and reports the selected cell by asking the game held
 * since construction. It never reports a drag in progress.
 */
package app.solvotix;

import input.MoveFactory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;

public class SolvotixMoveFactory implements MoveFactory {
    public final SolvotixGame game;

    public SolvotixMoveFactory(SolvotixGame game) {
        this.game = game;
    }

    @Override
    public PieceMove createMove(Cell from, Cell to) {
        return SolvotixPieceMove.of(from, to);
    }

    @Override
    public Cell getSelectedCell() {
        return this.game.getSelectedCell();
    }

    @Override
    public boolean isDragging() {
        return false;
    }
}
