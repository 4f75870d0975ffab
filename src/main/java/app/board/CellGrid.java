/*
 * Holds a board as one flat int array sized by dimension.getSize(), with value equality over the
 * dimension and every cell.
 */
package app.board;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;
import java.util.Objects;

public final class CellGrid {

    public final Dimension dimension;

    public final int[] cells;

    public CellGrid(Dimension dimension) {
        this.dimension = dimension;
        // Java zero-fills new arrays, so every cell starts at 0.
        this.cells = new int[dimension.getSize()];
    }

    public void fill(int value) {
        for (int i = 0, size = dimension.getSize(); i < size; i++)
            cells[i] = value;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || CellGrid.class != o.getClass()) return false;

        final CellGrid that = (CellGrid) o;

        // Grids with equal cells but different dimensions are not equal.
        if (!Objects.equals(dimension, that.dimension)) return false;

        return Arrays.equals(cells, that.cells);
    }

    @Override
    public int hashCode() {

        int result = dimension.hashCode();

        result = 31 * result + Arrays.hashCode(cells);

        return result;
    }

    /**
     * The copy gets its own cell array, so writes to either grid leave the other untouched. The
     * Dimension object is shared.
     */
    public CellGrid(CellGrid other) {
        this.dimension = other.dimension;
        this.cells     = Arrays.copyOf(other.cells, other.cells.length);
    }
}
