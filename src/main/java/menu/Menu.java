package menu;

import java.util.List;

/** One menu of the desktop menu bar. */
public class Menu {
    public final String title;
    public final List<MenuItem> items;

    public Menu(String title, List<MenuItem> items) {
        this.title = title;
        this.items = items;
    }
}
