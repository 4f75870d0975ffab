package app.game.screen;

import com.rensalix.serializable.tile.Coordinate;

import callbacks.CellCallback;

/** A touch on the undo panel's preview board picks the cell there. */
public final class PreviewCellAction implements CellCallback {
    public final GameScreen screen;

    public PreviewCellAction(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object coordinate, Object point) {
        screen.undoPanel.selectCell((Coordinate) coordinate);
    }
}
