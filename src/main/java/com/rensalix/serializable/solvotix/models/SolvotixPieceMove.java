/*
 * An immutable pair of cells made only through of, with value equality, so equal moves match as
 * map keys and set members.
 */
package com.rensalix.serializable.solvotix.models;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/** A Xiangqi move: the piece on one cell goes to another, taking what stands there. */
public final class SolvotixPieceMove implements PieceMove {
    private final Cell from;

    private final Cell to;

    private SolvotixPieceMove(Cell from, Cell to) {
        this.from = from;
        this.to = to;
    }

    public static SolvotixPieceMove of(Cell from, Cell to) {
        return new SolvotixPieceMove(from, to);
    }

    public Cell getFrom() {
        return from;
    }

    public Cell getTo() {
        return to;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SolvotixPieceMove)) {
            return false;
        }
        SolvotixPieceMove that = (SolvotixPieceMove) o;
        // of does not reject nulls, and a move with a null from throws NullPointerException here.
        return from.equals(that.from) && to.equals(that.to);
    }

    @Override
    public int hashCode() {
        // For example, from (0, 0) hashes to 0 and to (1, 2) hashes to 33, so the move hashes to
        // 31 * 0 + 33 = 33.
        return 31 * from.hashCode() + to.hashCode();
    }

    @Override
    public String toString() {
        return from + "->" + to;
    }
}
