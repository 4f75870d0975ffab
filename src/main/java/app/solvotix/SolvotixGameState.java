/*
 * Describes a copyable solvotix game state that can be reset from an array board and a side,
 * checks and makes moves, ends turns and reports its snapshot and check status.
 */
package app.solvotix;

import board.ArrayPieceBoard;
import snapshot.StateSnapshot;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

public interface SolvotixGameState {
    SolvotixGameState copy();

    boolean isLegalMove(SolvotixPieceMove move);

    void reset(ArrayPieceBoard<SolvotixPieceType> board, GameSide side);

    StateSnapshot getSnapshot();

    void endTurn();

    void makeMove(SolvotixPieceMove move);

    boolean isChecked();
}
