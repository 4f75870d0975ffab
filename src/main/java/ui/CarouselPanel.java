package ui;

import game.ui.ScreenBase;

/** A strip of choices over the game (the pieces to promote to); the screen fills and sizes it. */
public class CarouselPanel extends ScreenBase {
    /** Sizes the strip's background to the panel: the strip has none of its own. */
    public void layoutBackground() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getName() {
        return "Carousel";
    }
}
