package menu;

import gb.Size;
import wc.ScrollPane2;

/** Makes the game screen's pause menu (none: null). */
public interface MenuFactory {
    ui.PauseMenu create(ScrollPane2 screen, Size size);
}
