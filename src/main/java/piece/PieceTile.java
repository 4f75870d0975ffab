package piece;

import com.rensalix.serializable.tile.Coordinate;

/** A piece, with its id, on a coordinate. */
public class PieceTile<TYPE extends PieceType, COORD extends Coordinate> {
    public final COORD coordinate;

    public final TYPE piece;

    public final int id;

    public PieceTile(COORD coordinate, TYPE piece, int id) {
        this.coordinate = coordinate;
        this.piece = piece;
        this.id = id;
    }
}
