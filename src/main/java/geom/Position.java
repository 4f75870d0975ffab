/*
 * Holds an x and y pair of floats fixed at construction.
 */
package geom;

/** A point. */
public final class Position {
    public final float x;
    public final float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
