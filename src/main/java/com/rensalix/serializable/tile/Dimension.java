/*
 * Describes a rectangular board by its row and column counts and hands out its cells as Cell
 * values. The iterator walks one flat index from 0 that each call to next splits into a row and a
 * column.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A grid of rows by columns; iterates its cells row by row from the bottom. */
public final class Dimension implements DimensionType<Cell> {
    private final int rows;

    private final int columns;

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public int getSize() {
        return rows * columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            int index;

            @Override
            public boolean hasNext() {
                // Each iterator keeps its own index, so separate iterators run independently, and
                // each stops after rows * columns cells.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Cells come row by row: with 3 columns, index 4 gives Cell.of(1, 1) and index 5
                // gives Cell.of(1, 2), and index 6 starts row 2.
                Cell cell = Cell.of(index / columns, index % columns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Dimension)) {
            return false;
        }
        Dimension that = (Dimension) o;
        return rows == that.rows && columns == that.columns;
    }

    @Override
    public int hashCode() {
        // For 2 rows and 3 columns this gives 31 * 2 + 3 = 65, and equal dimensions always share a
        // hash because equals compares the same two counts.
        return 31 * rows + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}
