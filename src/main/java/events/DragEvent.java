package events;

/** A touch is dragged across the screen, at screen coordinates. */
public class DragEvent extends Message {
    public final float x;

    public final float y;

    public DragEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
