package state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import piece.PieceType;

/** The state of a board game with pieces of TYPE on coordinates COORD of DIM, played by MOVEs. */
public interface BoardGameState<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
}
