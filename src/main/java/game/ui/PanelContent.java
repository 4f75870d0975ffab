package game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public interface PanelContent
{

    /**
     * Returns the header table of the panel.
     */
    Table getTable();

    /**
     * Returns the title of the panel, or null if there is none.
     */
    String getTitle();

    /**
     * Returns the list of menu items.
     */
    List<MenuItem> getEntries();

    /**
     * Returns a container table for footer menu items.
     * Can return null if no footer menu items.
     */
    Table getFooterTable();
}
