package aiplayer;

import logging.ComponentRegistry;

import me.a_2;

import settings.SettingsProvider;

import timing.Clock;

import app.solvotix.SolvotixGame;

/**
 * Stores providers unchecked; a null one only fails when get builds the factory.
 */
public final class NativeEnginePlayerFactoryProvider implements a_2 {

  public final a_2<ComponentRegistry> loggerFactory;
  public final a_2<Clock> clock;
  public final a_2<SolvotixGame> moveValidator;
  public final a_2<SettingsProvider> settings;
  public final a_2<NativeEngine.NativeEngineFactory> engineFactory;

  public NativeEnginePlayerFactoryProvider(
      a_2<ComponentRegistry> loggerFactory,
      a_2<Clock> clock,
      a_2<SolvotixGame> moveValidator,
      a_2<SettingsProvider> settings,
      a_2<NativeEngine.NativeEngineFactory> engineFactory) {
    this.loggerFactory = loggerFactory;
    this.clock = clock;
    this.moveValidator = moveValidator;
    this.settings = settings;
    this.engineFactory = engineFactory;
  }

  @Override
  public Object get() {
    return new NativeEnginePlayerFactory(loggerFactory, clock, moveValidator, settings, engineFactory);
  }
}
