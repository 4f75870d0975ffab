package game.ui;

/** The screen DefaultScreenProvider makes; nothing in the app binds it. */
public class DefaultScreen {
}
