package game.ui;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Base class for game settings panels.
 */
public abstract class SettingsPanel extends ui.PlayerSetupPanel
{
    public String title = null;

    /**
     * Applies the given settings to this panel's controls.
     */
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
