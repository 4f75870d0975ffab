package settings;

/** Where the engine keeps its files. */
public interface SettingsProvider {

    String getStoragePath();

    /** The same path under the name the engine player uses. */
    default String get() {
        return getStoragePath();
    }
}
