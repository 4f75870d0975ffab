package menu;

import gb.Size;
import wc.ScreenNavigator;

/** Makes the game screen's statistics panel. */
public interface StatusPanelFactory {
    ui.StatsPanel create(ScreenNavigator screen, Size size);
}
