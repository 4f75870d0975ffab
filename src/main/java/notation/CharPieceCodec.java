package notation;

import com.google.common.collect.BiMap;
import java.util.Map;

/** Layout letters and the pieces they stand for. */
public class CharPieceCodec {
    /** The piece of each letter; letters that are not in it (such as '.') stand for no piece. */
    public final Map pieceByChar;

    /** The second argument is passed by the subclass; nothing in the code reads it. */
    public CharPieceCodec(BiMap pieceByChar, int unused) {
        this.pieceByChar = pieceByChar;
    }
}
