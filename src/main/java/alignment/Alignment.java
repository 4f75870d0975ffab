package alignment;

/** Where along a side a thing is anchored, as a fraction of its length. */
public enum Alignment {
    START(0F),
    CENTER(0.5F),
    END(1F);

    public final float factor;

    Alignment(float factor) {
        this.factor = factor;
    }
}
