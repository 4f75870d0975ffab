package screentasks;

import callbacks.CellCallback;
import control.BoardController;
import layout.TouchPoint;

/** A merged lambda of the game screen's touch input. Case 11: a touch is dragged over the board. */
public final class DragTask implements CellCallback {
    public final BoardController controller;

    public final int id;

    public DragTask(BoardController controller, int id) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public void accept(Object coordinate, Object point) {
        controller.drag((com.rensalix.serializable.tile.Coordinate) coordinate, (TouchPoint) point);
    }
}
