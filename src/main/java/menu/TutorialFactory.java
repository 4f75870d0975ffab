package menu;

import gb.Size;
import wc.ScreenNavigator;

/** Makes the game screen's how-to-play panel. */
public interface TutorialFactory {
    ui.Panel create(ScreenNavigator screen, Size size);
}
