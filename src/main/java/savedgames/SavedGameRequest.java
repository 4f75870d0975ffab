package savedgames;

import java.util.function.Consumer;

import callbacks.CellCallback;

/**
 * A save or load asked of a saved-games store: the game to save, what to do with the bytes of the
 * game chosen (success), and the screen's callback when the choice changed.
 */
public class SavedGameRequest {
    public final SavedGame game;

    public final Consumer<byte[]> success;

    public final CellCallback changed;

    public final boolean load;

    public SavedGameRequest(SavedGame game, Consumer<byte[]> success, CellCallback changed, boolean load) {
        this.game = game;
        this.success = success;
        this.changed = changed;
        this.load = load;
    }
}
