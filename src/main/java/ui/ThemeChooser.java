package ui;

import game.ui.ScreenBase;

/** A chooser panel; reload reads the choices again before it shows. */
public abstract class ThemeChooser extends ScreenBase {
    public abstract void reload();
}
