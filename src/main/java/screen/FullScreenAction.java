package screen;

import menu.MenuBarFactory;

/** The desktop menu bar's full-screen action (case 10 of the merged actions). */
public class FullScreenAction {
    public final MenuBarFactory menus;
    public final int id;

    public FullScreenAction(MenuBarFactory menus, int id) {
        this.menus = menus;
        this.id = id;
    }
}
