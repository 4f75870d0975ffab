package prefs;

/** The user settings binding; nothing calls it yet. */
public interface UserSettings {
}
