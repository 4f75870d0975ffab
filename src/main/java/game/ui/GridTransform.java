package game.ui;

import grid.GridSize;

/**
 * Turns the board's grid into the grid it is drawn as.
 */
public interface GridTransform {
    GridSize transform(GridSize size);
}
