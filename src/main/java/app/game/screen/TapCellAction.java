package app.game.screen;

import com.rensalix.serializable.tile.Coordinate;

import callbacks.CellCallback;

/** A tap on a cell picks the piece there or plays the picked piece to it. */
public final class TapCellAction implements CellCallback {
    public final GameScreen screen;

    public final int count;

    public final int button;

    public TapCellAction(GameScreen screen, int count, int button) {
        this.screen = screen;
        this.count = count;
        this.button = button;
    }

    @Override
    public void accept(Object coordinate, Object point) {
        screen.game.boardController.reset();
        screen.game.boardController.select((Coordinate) coordinate, button, false, false);
    }
}
