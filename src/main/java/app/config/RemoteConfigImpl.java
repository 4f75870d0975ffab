/*
 * Wraps Firebase Remote Config so that lookups never throw. The constructor gets the default
 * instance, applies settings and starts a fetch. getValue turns each raw value into a typed result
 * through a converter, and falls back to the caller's default when the value has source 0 or a
 * runtime exception occurs. getBoolean and getLong only choose the converter.
 */
package app.config;

import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Function;
import com.google.firebase.FirebaseApp;
import logging.ComponentRegistry;
import logging.Logger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;

import x8.SetConfigSettings;

public class RemoteConfigImpl implements RemoteConfig {

  /**
   * Null when getting the Firebase instance failed; every lookup then throws a
   * NullPointerException inside getValue's try and returns the default.
   */
  public final FirebaseRemoteConfig config;
  public final Logger logger;

  public RemoteConfigImpl(ComponentRegistry loggerFactory) {
    this.logger = loggerFactory.getLogger(RemoteConfigImpl.class);
    FirebaseRemoteConfig remoteConfig = null;
    try {
      final FirebaseApp app = FirebaseApp.getInstance();
      app.checkNotDeleted();
      remoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
    } catch (RuntimeException unusedException) {
      /* defensive code - the app can run without crashing even if remote config fails */
    }
    this.config = remoteConfig;
    if (config != null) {
      try {
        final FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings =
            new FirebaseRemoteConfigSettings(configBuilder, null);
        Tasks.call(config.executor, new SetConfigSettings(
            config, firebaseRemoteConfigSettings, 1));
        // fetch takes a minimum interval in seconds; 43200 is 12 hours, so values fetched within
        // that span are reused without a network call.
        config.fetch(43200).addOnCompleteListener(new i9.FetchCompleteListener(this, 1));
      } catch (RuntimeException e) {
        e.getMessage();
      }
    }
  }

  /**
   * For example, a key absent from the server has source 0 and gives the default. A converter
   * error, such as asBoolean on a value it cannot read, is caught and also gives the default.
   */
  public final <T> T getValue(String key, T defaultValue, Function<FirebaseRemoteConfigValue, T> extractor) {
    try {
      FirebaseRemoteConfigValue remoteValue = config.getValue(key);
      if (((FirebaseRemoteConfigValueImpl) remoteValue).source == 0 /* no value from the server */) {
        logger.debug("Fetching " + key + ", not found, return default value = " + defaultValue);
        return defaultValue;
      } else {
        T convertedResult = extractor.apply(remoteValue);
        logger.debug("Fetching " + key + ", found, return value = " + convertedResult);
        return convertedResult;
      }
    } catch (RuntimeException e) {
      logger.debug("Fetching " + key + ", error, return default value = " + defaultValue);
      return defaultValue;
    }
  }

  @Override
  public boolean getBoolean(String key, boolean defaultValue) {
    Boolean value = (Boolean) getValue(key, defaultValue, StateConverter.BOOLEAN_VALUE);
    return value;
  }

  @Override
  public long getLong(String key, long defaultValue) {
    // The long default is boxed to fill T, and the result is unboxed back through the Long cast.
    return (Long) getValue(key, defaultValue, StateMapper.LONG_VALUE);
  }
}
