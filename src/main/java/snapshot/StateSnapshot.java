package snapshot;

import board.PieceBoard;

import com.rensalix.serializable.side.GameSide;

/** A game position: the board and the side to move. */
public class StateSnapshot {
    public final PieceBoard board;

    public final GameSide sideToMove;

    public StateSnapshot(PieceBoard board, GameSide sideToMove) {
        this.board = board;
        this.sideToMove = sideToMove;
    }
}
