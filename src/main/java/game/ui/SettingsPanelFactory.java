package game.ui;

import game.geometry.Size;
import game.navigation.ScrollPane2;

/**
 * Factory interface for creating SettingsPanel instances.
 */
public interface SettingsPanelFactory
{
    /**
     * Creates a new SettingsPanel with the given parameters.
     */
    SettingsPanel create(ScrollPane2 gameState, Size displaySize);
}
