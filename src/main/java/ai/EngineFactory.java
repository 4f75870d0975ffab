package ai;

import com.rensalix.serializable.move.PieceMove;

import piece.PieceType;

/** Makes the computer players of a game. */
public interface EngineFactory<TYPE extends PieceType, MOVE extends PieceMove> {
}
