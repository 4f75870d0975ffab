package menu;

import gb.Size;
import wc.ScrollPane2;

/** Makes the game screen's statistics panel. */
public interface StatusPanelFactory {
    ui.StatsPanel create(ScrollPane2 screen, Size size);
}
