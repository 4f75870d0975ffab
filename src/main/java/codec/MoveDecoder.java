package codec;

import com.rensalix.serializable.move.PieceMove;

/** Reads moves from their saved bytes. */
public abstract class MoveDecoder {
    /** The move stored at the offset. */
    public abstract PieceMove decodeMove(byte[] data, int offset);
}
