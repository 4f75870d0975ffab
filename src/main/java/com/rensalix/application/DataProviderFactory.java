/*
 * Forwards values from one upstream provider, checking each for null and casting it to the type
 * its id names. Unlisted ids instead return a newly built IndexHolder. Every path requires a
 * non-null ApplicationModule.
 */
package com.rensalix.application;

import java.util.Objects;

import environment.BoardEnvironment;
import gameplay.DataStore;
import holding.HoldingConfig;
import game.ui.IndexHolder;
import javax.inject.Provider;
import solvotix.SolvotixInfoView;
import app.solvotix.SolvotixPieceSideResolver;
import app.solvotix.SolvotixSession;

/**
 * Casts the provider's value by caseId: 0 SolvotixPieceSideResolver, 1 DataStore, 2
 * SolvotixInfoView, 3 SolvotixSession, 4 BoardEnvironment. Any other id builds an IndexHolder
 * instead.
 */
public final class DataProviderFactory implements Provider {
  public final ApplicationModule module;

  /**
   * Its value's class must match caseId, following the mapping in the class Javadoc.
   */
  public final Provider provider;

  /**
   * Set once in the constructor, so one factory instance always yields the same kind of value.
   */
  public final int caseId;

  public DataProviderFactory(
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
        // The provider is called before the module check. A wrong type throws ClassCastException
        // here, while null passes the cast and fails two lines later with the named message; the
        // other listed ids follow the same order.
        SolvotixPieceSideResolver instance = (SolvotixPieceSideResolver) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 1:{
        DataStore instance = (DataStore) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 2:{
        SolvotixInfoView instance = (SolvotixInfoView) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 3:{
        SolvotixSession instance = (SolvotixSession) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 4:{
        BoardEnvironment instance = (BoardEnvironment) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      default:{
        // The provider is still called and its value cast to HoldingConfig, so a value of another
        // type throws ClassCastException on this path too.
        HoldingConfig holdingConfig = (HoldingConfig) provider.get();
        Objects.requireNonNull(module);
        // A new holder is built on each call and does not come from the provider.
        IndexHolder instance = new IndexHolder(2);
        return (instance);
      }
    }
  }
}
