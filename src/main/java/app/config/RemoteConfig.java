package app.config;

/**
 * Fetches values from remote config, falling back to the given default value.
 */
public interface RemoteConfig {

  /**
   * Returns defaultValue when the key is missing or the lookup fails.
   */
  boolean getBoolean(String key, boolean defaultValue);

  long getLong(String key, long defaultValue);
}
