package game.ui;

import gb.Size;
import wc.ScreenNavigator;

/**
 * Factory interface for creating SettingsPanel instances.
 */
public interface SettingsPanelFactory
{
    /**
     * Creates a new SettingsPanel with the given parameters.
     */
    SettingsPanel create(ScreenNavigator gameState, Size displaySize);
}
