package codec;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

/** Reads moves from their saved bytes. */
public abstract class MoveDecoder<MOVE extends PieceMove> {
    /** Gives the move decoder for a board size. */
    public interface Factory {
        <DIM extends DimensionType, MOVE extends PieceMove> MoveDecoder<MOVE> forDimension(DIM dimension);
    }

    /** The move stored at the offset. */
    public abstract PieceMove decodeMove(byte[] data, int offset);
}
