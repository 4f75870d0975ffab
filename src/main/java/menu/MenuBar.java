package menu;

import java.util.List;

/** The desktop menu bar (MenuProvider case 1); nothing in the app binds it. */
public class MenuBar {
    public final List<Menu> menus;

    public MenuBar(List<Menu> menus) {
        this.menus = menus;
    }
}
