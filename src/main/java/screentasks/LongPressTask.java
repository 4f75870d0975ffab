package screentasks;

import app.game.screen.GameScreen;

import callbacks.CellCallback;

/** A long press on a cell selects it as a hold. */
public final class LongPressTask implements CellCallback {
    public final GameScreen screen;

    public LongPressTask(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object coordinate, Object point) {
        screen.game.boardController.select((com.rensalix.serializable.tile.Coordinate) coordinate, 0, true, false);
    }
}
