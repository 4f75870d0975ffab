/*
 * Connects stored keys to the live game. fromKey parses a key string into a BoardSnapshot, and
 * save loads such a snapshot into the held game rather than writing it anywhere.
 */
package app.solvotix;

import app.deeplink.GameStore;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;

public class SolvotixStateSerializer implements GameStore {
    public final SolvotixGame game;
    public final Dimension dimension;

    public SolvotixStateSerializer(SolvotixGame game, Dimension dimension) {
        this.game = game;
        this.dimension = dimension;
    }

    @Override
    public void save(BoardSnapshot snapshot) {
        this.game.load(snapshot.rows, snapshot.side);
    }

    @Override
    public BoardSnapshot fromKey(String key) {
        if (key == null) {
            return null;
        } else {
            // One side digit, then the rows separated by line breaks
            int expectedKeyLength = this.dimension.getSize() + this.dimension.getNumberOfRows() - 1 + 1;
            if (key.length() != expectedKeyLength) {
                return null;
            } else {
                // Only '1' selects FIRST, and every other first character selects SECOND.
                GameSide side = key.charAt(0) == '1' ? GameSide.FIRST : GameSide.SECOND;
                String boardPart = key.substring(1);
                String[] rows = boardPart.split("\\r?\\n");
                return new BoardSnapshot(side, rows);
            }
        }
    }

    @Override
    public boolean exists(BoardSnapshot snapshot) {
        return true;
    }

    @Override
    public boolean isFinished(BoardSnapshot snapshot) {
        return false;
    }

    @Override
    public byte[] toBytes(BoardSnapshot snapshot) {
        return new byte[0];
    }

    @Override
    public AIDifficulty getDifficulty(BoardSnapshot snapshot) {
        return null;
    }
}
