package app.config;

import com.google.common.base.Function;
import logging.ComponentRegistry;
import logging.Logger;

import l9.d_2;
import l9.i_2;
import l9.j_2;
import l9.l_2;

import m9.h_2;

import x8.SetConfigSettings;

public class RemoteConfigImpl implements RemoteConfig {

  public final d_2 config;
  public final Logger logger;

  public RemoteConfigImpl(ComponentRegistry loggerFactory) {
    this.logger = loggerFactory.getLogger(RemoteConfigImpl.class);
    d_2 remoteConfig = null;
    // Any runtime failure here leaves config null instead of crashing construction.
    try {
      final g7.e_2 app = g7.e_2.b();
      app.a();
      remoteConfig = ((l_2) app.d.a(l_2.class)).c();
    } catch (RuntimeException unusedException) {
      /* defensive code - the app can run without crashing even if remote config fails */
    }
    this.config = remoteConfig;
    // When config is null, getValue's lookup throws NullPointerException, which it catches, so
    // every getter returns its default.
    if (config != null) {
      try {
        final i_2.b_2 configBuilder = new i_2.b_2();
        i_2 firebaseRemoteConfigSettings =
            new i_2(configBuilder, null);
        t6.l_2.c(config.c, new SetConfigSettings(
            config, firebaseRemoteConfigSettings, 1));
        config.a(43200).c(new i9.FetchCompleteListener(this, 1));
      } catch (RuntimeException e) {
        // Setup failures are swallowed; values are still read from whatever config holds.
        e.getMessage();
      }
    }
  }

  public final <T> T getValue(String key, T defaultValue, Function<j_2, T> extractor) {
    try {
      j_2 remoteValue = config.b(key);
      // A source of 0 is treated as missing, even if a default value exists locally.
      if (((h_2) remoteValue).b == 0 /* no value from the server */) {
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
    // The boxed result is unboxed here; a missing or failed lookup returns the given default.
    Boolean value = (Boolean) getValue(key, defaultValue, StateConverter.BOOLEAN_VALUE);
    return value;
  }

  @Override
  public long getLong(String key, long defaultValue) {
    return (Long) getValue(key, defaultValue, StateMapper.LONG_VALUE);
  }
}
