package placement;

/** Where along one axis a box is held: its start, its middle or its end. */
public enum Anchor {
    START(0f), CENTER(0.5f), END(1f);

    public final float fraction;

    Anchor(float fraction) {
        this.fraction = fraction;
    }
}
