package game.ui;

/**
 * One entry of a menu panel: its text, whether it is a secondary entry, and its action.
 */
public class MenuItem {
    public final String text;
    public final boolean secondary;
    public final Runnable action;

    public MenuItem(String text, Runnable action) {
        this(text, action, false);
    }

    public MenuItem(String text, Runnable action, boolean secondary) {
        this.text = text;
        this.secondary = secondary;
        this.action = action;
    }
}
