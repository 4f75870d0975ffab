/*
 * An immutable row and column pair made through of and compared by value. of does no range check,
 * so negative values are kept.
 */
package com.rensalix.serializable.tile;

/** A cell of a grid board. Row 0 is the bottom row, column 0 the left file. */
public final class Cell implements Coordinate {
    private final int row;

    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Cell)) {
            return false;
        }
        Cell that = (Cell) o;
        return row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2) gives 31 + 2 = 33, the same as (0, 33). Such collisions only slow
        // hash lookups and never break them, since equals still compares both fields.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return "(" + row + ", " + column + ")";
    }
}
