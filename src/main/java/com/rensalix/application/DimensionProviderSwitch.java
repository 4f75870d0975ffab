/*
 * Builds either a Board or a PieceFilter, chosen by caseId, from values pulled from three
 * providers. What each provider supplies and the type of module both depend on the case, so they
 * are cast inside get(). A mismatched type throws ClassCastException.
 */
package com.rensalix.application;

import com.rensalix.serializable.tile.Dimension;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class DimensionProviderSwitch
    implements Provider {
  public final int caseId;
  public final Object module;
  /**
   * Supplies the platform type in case 0 and the current platform otherwise; each provider's role
   * depends on caseId.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;

  @Override
  public Object get() {
    switch(caseId) {
      case 0:
        {
        ApplicationModule module = (ApplicationModule) this.module;
        platform.PlatformType platformType = (platform.PlatformType) firstProvider.get();
        logging.ComponentRegistry componentRegistry = (logging.ComponentRegistry) secondProvider.get();
        Dimension dimension = (Dimension) thirdProvider.get();
        Objects.requireNonNull(module);
        // A new Board is built from the dimension on every call.
        return new board.Board(dimension);
        }
      default:
        {
        SolvotixModule module = (SolvotixModule) this.module;
        platform.Platform currentPlatform = (platform.Platform) firstProvider.get();
        settings.SettingsStore gameSettings = (settings.SettingsStore) secondProvider.get();
        game.services.Sessions sessions = (game.services.Sessions) thirdProvider.get();
        Objects.requireNonNull(module);
        // Argument order differs from provider order: sessions come from the third provider,
        // platform from the first and settings from the second.
        return new PieceFilter(sessions, currentPlatform, gameSettings);
        }
      }
  }

  public DimensionProviderSwitch(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
}
