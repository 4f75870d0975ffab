package app.game.screen;

import logging.Logger;

/** Records which game services screens the player opened (analytics stand-in: logs only). */
public final class ScreenTracker {
    public static final Logger LOG = new Logger("ScreenTracker");

    private ScreenTracker() {
    }

    public static void track(String screen) {
        LOG.info("Screen %s", screen);
    }
}
