package com.rensalix.application;

import com.rensalix.serializable.solvotix.models.SolvotixPieceMove;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class GameFactoryProvider
    implements Provider {
  public final ApplicationModule module;
  public final Provider<players.LocalGame.Parameters<SolvotixPieceMove>> provider;

  public GameFactoryProvider(ApplicationModule module, Provider<players.LocalGame.Parameters<SolvotixPieceMove>> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The move source is fetched before module is null-checked, so it is obtained even if that
    // check then throws.
    players.LocalGame.Parameters<SolvotixPieceMove> parameters = provider.get();
    Objects.requireNonNull(module);
    // Each call builds a new GameFactoryImpl.
    return new GameFactoryImpl(parameters);
  }
}
