package placement;

/** Places a box of {@code size} in a container along one axis, the box's anchor on the container's. */
public final class Placement {
    public final float size;
    public final Anchor anchor;
    public final float containerSize;
    public final Anchor containerAnchor;

    public Placement(float size, Anchor anchor, float containerSize, Anchor containerAnchor) {
        this.size = size;
        this.anchor = anchor;
        this.containerSize = containerSize;
        this.containerAnchor = containerAnchor;
    }

    /** The box's start. */
    public float resolve() {
        return containerSize * containerAnchor.fraction - size * anchor.fraction;
    }
}
