package game.board;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import focus.ZoomableGroup;
import piece.PieceType;

/** The board as the main screen lays it out: an actor, placed between the side panels. */
public abstract class BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends ZoomableGroup implements boardview.BoardView<TYPE, COORD, DIM> {
}
