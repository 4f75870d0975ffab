/*
 * Forwards one upstream provider's value after confirming that the ApplicationModule and that
 * value are non-null. The id fixed at construction chooses the value's class. Nothing is cached:
 * each get() calls the provider once and returns its result as it is.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import java.util.Objects;

import core.BoardAdapter;
import javax.inject.Provider;
import services.GameServiceManager;
import game.ui.IdentityTransform;
import app.solvotix.SolvotixGameBuilder;
import app.solvotix.SolvotixStateSerializer;
import app.solvotix.SolvotixTextProvider;
import app.solvotix.SolvotixView;

/**
 * Passes through the provider's value, cast by caseId: 0 BoardAdapter, 1
 * DefaultAIDifficultyRenderingConfigurator, 2 SolvotixView, 3 SolvotixStateSerializer, 4
 * SolvotixTextProvider, 5 SolvotixGameBuilder, 6 IdentityTransform, and any other id
 * GameServiceManager. A value of another type throws ClassCastException.
 */
public final class ServiceProviderFactory implements Provider {
  /**
   * Only checked for null; it does not affect which value is returned.
   */
  public final ApplicationModule module;

  /**
   * Must yield the class that caseId selects; for example, a factory built with id 3 needs a
   * provider returning SolvotixStateSerializer.
   */
  public final Provider provider;

  /**
   * Ids 0 to 6 each select a specific class; all other ids fall to the default case.
   */
  public final int caseId;

  public ServiceProviderFactory(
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
                // The provider runs first in every case, so its work happens even if the module
                // check then throws NullPointerException.
                BoardAdapter instance = (BoardAdapter) provider.get();
                Objects.requireNonNull(module);
                // A null value passes the cast but fails here with the named message, so no path
                // of get() returns null.
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          case 1:{
                // The cast target is the only thing that varies between cases, so adding an id
                // means adding one case with its own cast.
                DefaultAIDifficultyRenderingConfigurator instance = (DefaultAIDifficultyRenderingConfigurator) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          case 2:{
                SolvotixView instance = (SolvotixView) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          case 3:{
                SolvotixStateSerializer instance = (SolvotixStateSerializer) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          case 4:{
                SolvotixTextProvider instance = (SolvotixTextProvider) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          case 5:{
                SolvotixGameBuilder instance = (SolvotixGameBuilder) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          case 6:{
                IdentityTransform instance = (IdentityTransform) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          default:{
                // Ids 7, 42 and -1 all land here and expect a GameServiceManager from the
                // provider.
                GameServiceManager instance = (GameServiceManager) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
        }
      }
  }
