package game.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import game.builder.UiBuilder;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Adds menu entries to a panel.
 */
public final class MenuItems {
    private MenuItems() {
    }

    /**
     * Adds one entry button in a row of its own and returns it; a secondary entry gets the
     * secondary button.
     */
    public static Actor create(Table outer, String text, UiBuilder ui, boolean secondary, Runnable action) {
        Actor button = secondary ? ui.secondaryButton(text, action) : ui.button(text, action);
        outer.add(button).padTop(20);
        outer.row();
        return button;
    }
}
