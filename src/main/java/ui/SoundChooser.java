package ui;

import game.ui.ScreenBase;

/** A chooser panel; reload reads the choices again before it shows. */
public abstract class SoundChooser extends ScreenBase {
    public abstract void reload();
}
