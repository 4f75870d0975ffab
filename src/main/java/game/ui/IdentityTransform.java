package game.ui;

import grid.GridSize;

/**
 * A GridTransform whose transform returns the given size as is, the same instance rather than a new one.
 */
public class IdentityTransform implements GridTransform {
    @Override
    public GridSize transform(GridSize masterSize) {
        return masterSize;
    }
}
