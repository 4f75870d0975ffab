package alignment;

/** The position of a thing whose anchor point meets the container's anchor point. */
public class AlignedPosition {
    public final float size;

    public final Alignment anchor;

    public final float containerSize;

    public final Alignment containerAnchor;

    public AlignedPosition(float size, Alignment anchor, float containerSize, Alignment containerAnchor) {
        this.size = size;
        this.anchor = anchor;
        this.containerSize = containerSize;
        this.containerAnchor = containerAnchor;
    }

    public float value() {
        return containerAnchor.factor * containerSize - anchor.factor * size;
    }
}
