package prefs;

/** The user settings binding; nothing calls it. */
public interface UserSettings {
}
