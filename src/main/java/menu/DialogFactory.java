package menu;

import gb.Size;
import wc.ScrollPane2;

/** Makes the game screen's save and load dialog. */
public interface DialogFactory {
    ui.SaveLoadDialog create(ScrollPane2 screen, Size size);
}
