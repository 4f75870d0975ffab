package boardview;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import piece.PieceType;

/** The board on screen as the game builders hold it (a Board is one). */
public interface BoardView<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
}
