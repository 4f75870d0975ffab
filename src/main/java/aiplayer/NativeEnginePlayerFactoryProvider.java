/*
 * Supplies NativeEnginePlayerFactory through the raw Provider interface, so callers receive an
 * Object and must cast it. Each get builds a new factory over the same five providers; nulls are
 * not checked here but by the factory constructor.
 */
package aiplayer;

import javax.inject.Provider;
import logging.ComponentRegistry;


import settings.SettingsProvider;

import timing.Clock;

import app.solvotix.SolvotixGame;

public final class NativeEnginePlayerFactoryProvider implements Provider {

  public final Provider<ComponentRegistry> loggerFactory;
  public final Provider<Clock> clock;
  public final Provider<SolvotixGame> moveValidator;
  public final Provider<SettingsProvider> settings;
  public final Provider<NativeEngine.NativeEngineFactory> engineFactory;

  public NativeEnginePlayerFactoryProvider(
      Provider<ComponentRegistry> loggerFactory,
      Provider<Clock> clock,
      Provider<SolvotixGame> moveValidator,
      Provider<SettingsProvider> settings,
      Provider<NativeEngine.NativeEngineFactory> engineFactory) {
    this.loggerFactory = loggerFactory;
    this.clock = clock;
    this.moveValidator = moveValidator;
    this.settings = settings;
    this.engineFactory = engineFactory;
  }

  @Override
  public Object get() {
    // A null provider therefore fails here, at get, and not at construction.
    return new NativeEnginePlayerFactory(loggerFactory, clock, moveValidator, settings, engineFactory);
  }
}
