package app.game.screen;

import logging.Logger;

/** Stand-in for the analytics screen tracker: records which game-services screens the player opened, in the log only. */
public final class ScreenTracker {
    public static final Logger LOG = new Logger("ScreenTracker");

    private ScreenTracker() {
    }

    public static void track(String screen) {
        LOG.info("Screen %s", screen);
    }
}
