package settings;

import options.Presets;

/** A settings preset binding; nothing reads it yet. */
public class SettingsOption {
    public SettingsOption(Presets preset) {
    }
}
