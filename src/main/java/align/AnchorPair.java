package align;

import alignment.Alignment;

/** An anchor across and an anchor up. */
public class AnchorPair {
    public final Object horizontal;

    public final Object vertical;

    public AnchorPair(Alignment horizontal, Alignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The child's anchors: its centre. */
    public static AnchorPair center() {
        return new AnchorPair(Alignment.CENTER, Alignment.CENTER);
    }

    /** The container's anchors the child is placed against: its centre too. */
    public static AnchorPair start() {
        return new AnchorPair(Alignment.CENTER, Alignment.CENTER);
    }
}
