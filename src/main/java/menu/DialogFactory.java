package menu;

import gb.Size;
import wc.ScreenNavigator;

/** Makes the game screen's save and load dialog. */
public interface DialogFactory {
    ui.SaveLoadDialog create(ScreenNavigator screen, Size size);
}
