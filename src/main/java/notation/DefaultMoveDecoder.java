package notation;

import codec.MoveDecoder;

import java.util.ArrayList;
import java.util.List;

/** A move decoder that reads a whole list of move bytes, two a move. */
public abstract class DefaultMoveDecoder extends MoveDecoder {
    public List decode(List<Byte> moves, String extraMovesInfo) {
        byte[] data = new byte[moves.size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = moves.get(i);
        }
        List result = new ArrayList();
        for (int i = 0; i + 1 < data.length; i += 2) {
            result.add(decodeMove(data, i));
        }
        return result;
    }
}
