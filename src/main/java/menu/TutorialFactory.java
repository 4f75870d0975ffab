package menu;

import gb.Size;
import wc.ScrollPane2;

/** Makes the game screen's how-to-play panel. */
public interface TutorialFactory {
    ui.Panel create(ScrollPane2 screen, Size size);
}
