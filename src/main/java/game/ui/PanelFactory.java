package game.ui;

import gb.Size;
import wc.ScrollPane2;

/**
 * Factory interface for creating panels.
 */
public interface PanelFactory
{
    /**
     * Creates a new panel with the given parameters.
     */
    SimpleScreen create(ScrollPane2 scrollPane, Size size);
}
