package app.engine.filter;

import com.rensalix.serializable.tile.Coordinate;

import z6.j_2;

/**
 * Adds no members; it only fixes the element type to a Coordinate.
 */
public interface CellPredicate<COORD extends Coordinate> extends j_2<COORD> {
}
