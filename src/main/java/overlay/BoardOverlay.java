package overlay;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import piece.PieceType;

/** What a game draws over its board (marks of the last move, hints). */
public interface BoardOverlay<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
}
