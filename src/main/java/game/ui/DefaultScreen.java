package game.ui;

/** The screen ScreenProvider makes; nothing in the app binds it. */
public class DefaultScreen {
}
