/*
 * Stores one value per cell of a dimension in a flat array, laid out row by row.
 */
package grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** One object per cell of a dimension; cells start as null. */
public final class CellGrid<T> {
    public final Dimension dimension;

    public final Object[] values;

    public CellGrid(Dimension dimension) {
        this.dimension = dimension;
        this.values = new Object[dimension.getSize()];
    }

    public void set(Cell cell, T value) {
        // Row-major index: with 9 columns, row 2 and column 3 lands at 2*9+3 = 21; an index past
        // the array's end throws ArrayIndexOutOfBoundsException.
        values[cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn()] = value;
    }

    public T get(Cell cell) {
        return (T) values[cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn()];
    }
}
