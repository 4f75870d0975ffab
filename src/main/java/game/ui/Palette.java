package game.ui;

import grid.GridSize;

/**
 * Turns the board's grid into the grid it is drawn as; the main screen calls it adjust.
 */
public interface Palette {
    GridSize transform(GridSize size);

    default GridSize adjust(GridSize size) {
        return transform(size);
    }
}
