package gb;

/**
 * A width and a height. Some screens read them as {@code a} and {@code b}.
 */
public class Size {
    public final float width;
    public final float height;
    public final float a;
    public final float b;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
        this.a = width;
        this.b = height;
    }
}
