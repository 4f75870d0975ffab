/*
 * A Guava predicate over coordinates, used as a cell test.
 */
package app.engine.filter;

import com.google.common.base.Predicate;
import com.rensalix.serializable.tile.Coordinate;


public interface CellPredicate<COORD extends Coordinate> extends Predicate<COORD> {
}
