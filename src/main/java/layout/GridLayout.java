package layout;

import gb.Size;
import grid.GridOffset;

/** The cell size and grid shift of a board. */
public class GridLayout {
    public Size cellSize;

    public GridOffset offset;

    public GridLayout(Size cellSize, GridOffset offset) {
        this.cellSize = cellSize;
        this.offset = offset;
    }
}
