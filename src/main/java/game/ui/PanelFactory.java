package game.ui;

import gb.Size;
import wc.ScreenNavigator;

/**
 * Factory interface for creating panels.
 */
public interface PanelFactory
{
    /**
     * Creates a new panel with the given parameters.
     */
    SimpleScreen create(ScreenNavigator gameState, Size displaySize);
}
