/*
 * Builds NativeEnginePlayer instances from injected providers plus per-player EngineConfig
 * options. The constructor rejects null providers, and create then pulls a value from each
 * provider and checks it, so a provider that returns null fails before any player is built.
 */
package aiplayer;

import androidx.fragment.app.TextHelpers;

import javax.inject.Provider;
import logging.ComponentRegistry;


import players.EngineConfig;

import settings.SettingsProvider;

import timing.Clock;

import app.solvotix.SolvotixGame;

public final class NativeEnginePlayerFactory {

  public final Provider<ComponentRegistry> loggerFactory;
  public final Provider<Clock> clock;
  public final Provider<SolvotixGame> moveValidator;
  public final Provider<SettingsProvider> settings;
  public final Provider<NativeEngine.NativeEngineFactory> engineFactory;

  public NativeEnginePlayerFactory(
      Provider<ComponentRegistry> loggerFactory,
      Provider<Clock> clock,
      Provider<SolvotixGame> moveValidator,
      Provider<SettingsProvider> settings,
      Provider<NativeEngine.NativeEngineFactory> engineFactory) {
    this.loggerFactory = checkNotNull(loggerFactory, 1);
    this.clock = checkNotNull(clock, 2);
    this.moveValidator = checkNotNull(moveValidator, 3);
    this.settings = checkNotNull(settings, 4);
    this.engineFactory = checkNotNull(engineFactory, 5);
  }

  /**
   * Returns arg unchanged or throws NullPointerException with the argument index; 1 to 5 are the
   * providers in constructor order and 6 is the options.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(TextHelpers.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          index));
    }
    return arg;
  }

  /** A new player with the given options; every provider is asked anew. */
  public NativeEnginePlayer create(EngineConfig options) {
    // Arguments follow the player constructor's order: logger registry, clock, validator,
    // settings, engine factory, options.
    return new NativeEnginePlayer(
        checkNotNull(loggerFactory.get(), 1),
        checkNotNull(clock.get(), 2),
        checkNotNull(moveValidator.get(), 3),
        checkNotNull(settings.get(), 4),
        checkNotNull(engineFactory.get(), 5),
        checkNotNull(options, 6));
  }
}
