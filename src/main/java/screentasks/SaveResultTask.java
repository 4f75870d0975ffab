package screentasks;

import app.game.screen.GameScreen;

import java.util.function.Consumer;

/**
 * A merged lambda of the game screen's save and load. Case 13: the saved-games store answered;
 * a load brings the chosen game's bytes, a save brings none.
 */
public final class SaveResultTask implements Consumer<byte[]> {
    public final GameScreen screen;

    public final int id;

    public SaveResultTask(GameScreen screen, int id) {
        this.screen = screen;
        this.id = id;
    }

    @Override
    public void accept(byte[] data) {
        if (data != null) {
            screen.loadFromBytes(data);
        } else {
            screen.showGameView();
        }
    }
}
