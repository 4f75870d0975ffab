package grid;

/**
 * A number of rows and columns.
 */
public class GridSize {
    public final int rows;
    public final int columns;

    public GridSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
