package layout;

/** A point in board coordinates where a touch happened. */
public class TouchPoint {
    public final float x;

    public final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
