package anchors;

import placement.Anchor;

/** A pair of anchors, horizontal ({@code first}) and vertical ({@code second}). */
public final class Margins {
    public final Object first;
    public final Object second;

    public Margins(Anchor first, Anchor second) {
        this.first = first;
        this.second = second;
    }

    /** The HUD row is held by its middle ... */
    public static Margins childAnchors() {
        return new Margins(Anchor.CENTER, Anchor.CENTER);
    }

    /** ... on the middle of its panel. */
    public static Margins parentAnchors() {
        return new Margins(Anchor.CENTER, Anchor.CENTER);
    }
}
