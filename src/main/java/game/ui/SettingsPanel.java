package game.ui;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Base class for game settings panels.
 */
public abstract class SettingsPanel extends ScreenBase
{
    public String title = null;

    /**
     * The page the panel opens on, or null for the first; the game screen sets it before showing
     * the panel.
     */
    public String initialPane = null;

    /**
     * Applies the given settings to this panel's controls.
     */
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
