package logic;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the game into bytes and back: the settings and the moves, two bytes a move (the cell
 * indexes that SolvotixMoveDecoder reads), as JSON.
 */
public class StateCodec {
    public static final Type STATE = new TypeToken<TwoPlayerBoardGameState<Cell, Dimension, SolvotixPieceMove>>() { }.getType();

    public final Gson gson = new Gson();

    public final Match match;

    public StateCodec(Match match) {
        this.match = match;
    }

    /** The current game as a state. */
    public TwoPlayerBoardGameState<Cell, Dimension, SolvotixPieceMove> state() {
        Dimension dimension = match.game.rules.getBoard().getDimension();
        List<Byte> bytes = new ArrayList<>();
        for (SolvotixPieceMove move : match.game.moves()) {
            bytes.add((byte) (move.getFrom().getRow() * dimension.getNumberOfColumns() + move.getFrom().getColumn()));
            bytes.add((byte) (move.getTo().getRow() * dimension.getNumberOfColumns() + move.getTo().getColumn()));
        }
        return new TwoPlayerBoardGameState<>(dimension, match.settings, bytes, null, null);
    }

    public byte[] encode() {
        return TwoPlayerBoardGameStateJsonTranslator.toJson(state()).getBytes(StandardCharsets.UTF_8);
    }

    /** The state in the bytes, or null when they hold none. */
    public TwoPlayerBoardGameState decode(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return gson.fromJson(new String(data, StandardCharsets.UTF_8), STATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public TwoPlayerBoardGameState deserialize(byte[] data) {
        return decode(data);
    }
}
