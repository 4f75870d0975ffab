package settings;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** The current game settings. */
public interface SettingsStore {
    TwoPlayerBoardGameSettings getSettings();
}
