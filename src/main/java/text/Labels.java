package text;

import app.glue.PlayerMode;

/** The texts of the desktop menu bar. */
public final class Labels {
    private Labels() {
    }

    /** The mode item's label: the mode's name. */
    public static String labelFor(PlayerMode mode) {
        return mode.name();
    }
}
