package app.game.screen;

import com.rensalix.serializable.tile.Coordinate;

import callbacks.CellCallback;

/** A touch on the board: case 0 went down on a cell, case 1 came up (null: off the board). */
public final class TouchCellAction implements CellCallback {
    public final GameScreen screen;

    public final int button;

    public final int id;

    public TouchCellAction(GameScreen screen, int button, int id) {
        this.screen = screen;
        this.button = button;
        this.id = id;
    }

    @Override
    public void accept(Object coordinate, Object point) {
        if (id == 0) {
            screen.game.boardController.press((Coordinate) coordinate);
        } else {
            screen.game.boardController.release((Coordinate) coordinate);
        }
    }
}
