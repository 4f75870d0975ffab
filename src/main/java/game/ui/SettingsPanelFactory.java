package game.ui;

import gb.Size;
import wc.ScrollPane2;

/**
 * Factory interface for creating SettingsPanel instances.
 */
public interface SettingsPanelFactory
{
    /**
     * Creates a new SettingsPanel with the given parameters.
     */
    SettingsPanel create(ScrollPane2 scrollPane, Size size);
}
