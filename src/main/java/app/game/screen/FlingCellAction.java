package app.game.screen;

import com.rensalix.serializable.tile.Coordinate;

import callbacks.CellCallback;

/** A fling that started on a cell; a move needs its target cell, so a fling plays nothing. */
public final class FlingCellAction implements CellCallback {
    public final GameScreen screen;

    public final float velocityX;

    public final float velocityY;

    public FlingCellAction(GameScreen screen, float velocityX, float velocityY) {
        this.screen = screen;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    @Override
    public void accept(Object coordinate, Object point) {
    }
}
