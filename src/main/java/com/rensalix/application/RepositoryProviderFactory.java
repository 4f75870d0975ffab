/*
 * Forwards the single upstream provider's value without wrapping it, after checking that the
 * ApplicationModule and the value are non-null. Each get() calls the provider once, so whether
 * callers share an object depends on that provider.
 */
package com.rensalix.application;

import java.util.Objects;

import core.BoardRepository;
import files.FileRepository;
import javax.inject.Provider;
import settings.SettingsRepository;
import app.solvotix.SolvotixGame;
import solvotix.SolvotixInfoView;
import app.solvotix.SolvotixMoveFactory;

/**
 * Passes through the provider's value, cast by caseId: 0 BoardRepository, 1 SolvotixGame, 2
 * SolvotixMoveFactory, 3 SettingsRepository, 4 FileRepository, and any other id SolvotixInfoView.
 */
public final class RepositoryProviderFactory implements Provider {
  /**
   * Only checked for null; a null module makes every call fail after the provider has already run.
   */
  public final ApplicationModule module;

  /**
   * Each factory instance serves one id. For example, a factory built with id 2 needs a provider
   * returning SolvotixMoveFactory, or get() throws ClassCastException.
   */
  public final Provider provider;

  /**
   * Set once in the constructor and not changed afterwards.
   */
  public final int caseId;

  public RepositoryProviderFactory(
      ApplicationModule module,
      Provider provider, int id) {
    this.caseId = id;
    this.module = module;

    this.provider = provider;

  }

  @Override
  public Object get() {
    switch(caseId){
      case 0:{
        // Every case runs the same steps: fetch and cast, check the module, then check the value
        // with the named message. A null value passes the cast and fails at the third step.
        BoardRepository instance = (BoardRepository) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 1:{
        SolvotixGame instance = (SolvotixGame) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 2:{
        SolvotixMoveFactory instance = (SolvotixMoveFactory) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 3:{
        SettingsRepository instance = (SettingsRepository) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 4:{
        FileRepository instance = (FileRepository) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      // Out-of-range ids, negative ones included, are not rejected; they all resolve to
      // SolvotixInfoView.
      default:{
        SolvotixInfoView instance = (SolvotixInfoView) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
    }
  }
}
