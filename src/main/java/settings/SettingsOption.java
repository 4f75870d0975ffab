package settings;

import options.Presets;

/** A settings preset binding; nothing reads it. */
public class SettingsOption {
    public SettingsOption(Presets preset) {
    }
}
