/*
 * Extends the cell board game state with copying, and with loading a position from text rows
 * together with a game side.
 */
package app.solvotix;

import state.CellBoardGameState;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

public interface SolvotixGame extends CellBoardGameState<SolvotixPieceType, SolvotixPieceMove> {
    SolvotixGame copy();

    void load(String[] rows, GameSide side);
}
