package settings;

/** A settings binding; nothing calls it yet. */
public interface SettingsRepository {
}
