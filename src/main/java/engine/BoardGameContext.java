package engine;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.GameContext;
import piece.PieceType;

/** A game context on a board of TYPE pieces on COORD of DIM, played by MOVEs. */
public interface BoardGameContext<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> extends GameContext {
}
