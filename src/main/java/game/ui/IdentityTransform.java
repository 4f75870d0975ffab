package game.ui;

import grid.GridSize;

/**
 * Palette whose transform returns the given size as is, the same instance rather than a new one.
 */
public class IdentityTransform implements Palette {
    @Override
    public GridSize transform(GridSize masterSize) {
        return masterSize;
    }
}
