package layout;

/** Screen margins kept free of the game (notches, system bars). */
public class Insets {
    public final float left;

    public final float right;

    public final float top;

    public final float bottom;

    public Insets(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
