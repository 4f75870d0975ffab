package ui;

import game.ui.ScreenBase;

/** A strip of choices over the game (the pieces to promote to). */
public abstract class CarouselPanel extends ScreenBase {
    /** Sizes the strip's background to the panel. */
    public abstract void layoutBackground();
}
