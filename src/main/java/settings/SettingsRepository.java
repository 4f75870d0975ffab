package settings;

/** A settings binding; nothing calls it. */
public interface SettingsRepository {
}
