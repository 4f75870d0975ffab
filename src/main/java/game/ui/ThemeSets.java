package game.ui;

import java.util.List;

/** The entries of each theme kind; the tree names no theme entries, so each set lists none. */
public enum ThemeSets {
    DEFAULT, WOOD, GLASS, STONE, BAMBOO;

    public final List<ThemeChoice.Entry> entries = List.of();
}
