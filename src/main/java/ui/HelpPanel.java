package ui;

import game.ui.ScreenBase;

/** The how-to-play pages; start opens the first. */
public abstract class HelpPanel extends ScreenBase {
    public abstract void start();
}
