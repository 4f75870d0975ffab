package menu;

import gb.Size;
import wc.ScreenNavigator;

/** Makes the game screen's pause menu (none: null). */
public interface MenuFactory {
    ui.PauseMenu create(ScreenNavigator screen, Size size);
}
