package aiplayer;

import androidx.fragment.app.n_2;

import logging.ComponentRegistry;

import me.a_2;

import players.EngineConfig;

import settings.SettingsProvider;

import timing.Clock;

import app.solvotix.SolvotixGame;

/**
 * Holds providers for the player's injected dependencies; the constructor rejects any null
 * provider.
 */
public final class NativeEnginePlayerFactory {

  public final a_2<ComponentRegistry> loggerFactory;
  public final a_2<Clock> clock;
  public final a_2<SolvotixGame> moveValidator;
  public final a_2<SettingsProvider> settings;
  public final a_2<NativeEngine.NativeEngineFactory> engineFactory;

  public NativeEnginePlayerFactory(
      a_2<ComponentRegistry> loggerFactory,
      a_2<Clock> clock,
      a_2<SolvotixGame> moveValidator,
      a_2<SettingsProvider> settings,
      a_2<NativeEngine.NativeEngineFactory> engineFactory) {
    this.loggerFactory = checkNotNull(loggerFactory, 1);
    this.clock = checkNotNull(clock, 2);
    this.moveValidator = checkNotNull(moveValidator, 3);
    this.settings = checkNotNull(settings, 4);
    this.engineFactory = checkNotNull(engineFactory, 5);
  }

  /**
   * index is the 1-based position of the argument in the constructor, given in the message to
   * identify which provider was null.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(n_2.c("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
          index));
    }
    return arg;
  }

  /** A new player with the given options; every provider is asked anew. */
  public NativeEnginePlayer create(EngineConfig options) {
    return new NativeEnginePlayer(
        checkNotNull(loggerFactory.get(), 1),
        checkNotNull(clock.get(), 2),
        checkNotNull(moveValidator.get(), 3),
        checkNotNull(settings.get(), 4),
        checkNotNull(engineFactory.get(), 5),
        checkNotNull(options, 6));
  }
}
