package game.ui;

/**
 * The board's widest size on the main screen and the room kept on each side of it.
 */
public class Margins {
    public final float maxWidth;
    public final float side;

    public Margins(float maxWidth, float side) {
        this.maxWidth = maxWidth;
        this.side = side;
    }
}
