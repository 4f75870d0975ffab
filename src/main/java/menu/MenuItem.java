package menu;

/** An item of the desktop menu bar: a label, its key (or none) and the action it stands for. */
public class MenuItem {
    public final String label;
    public final Character key;
    public final Object action;

    public MenuItem(String label, Character key, Object action) {
        this.label = label;
        this.key = key;
        this.action = action;
    }

    public static MenuItem create(String label, Character key, Object action) {
        return new MenuItem(label, key, action);
    }

    /** A line between groups of items. */
    public static MenuItem separator() {
        return new MenuItem(null, null, null);
    }
}
