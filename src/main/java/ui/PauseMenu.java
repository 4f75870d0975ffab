package ui;

import game.ui.ScreenBase;

/** A panel of the game screen. */
public abstract class PauseMenu extends ScreenBase {
}
