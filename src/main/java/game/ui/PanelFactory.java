package game.ui;

import game.geometry.Size;
import game.navigation.ScrollPane2;

/**
 * Factory interface for creating panels.
 */
public interface PanelFactory
{
    /**
     * Creates a new panel with the given parameters.
     */
    SimpleScreen create(ScrollPane2 gameState, Size displaySize);
}
