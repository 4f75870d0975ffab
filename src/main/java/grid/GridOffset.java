package grid;

/** Shift of the grid in half cells: pieces of this board stand on line crossings. */
public class GridOffset {
    public final int columns;

    public final int rows;

    public GridOffset(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
