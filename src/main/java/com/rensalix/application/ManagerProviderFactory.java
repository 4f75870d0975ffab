/*
 * Forwards the single provider's value, cast by id to a NullSideEvaluator for 0, an
 * AndroidNotifier for 1 or a SoundEffectCacheManager otherwise. The PurchaseModule and the value
 * must both be non-null.
 */
package com.rensalix.application;

import java.util.Objects;

import app.engine.glue.NullSideEvaluator;
import app.glue.AndroidNotifier;
import javax.inject.Provider;
import platform.SoundEffectCacheManager;

public final class ManagerProviderFactory implements Provider {
  public final PurchaseModule module;

  /**
   * Its value's class must match caseId, or get() throws ClassCastException.
   */
  public final Provider provider;

  public final int caseId;

  public ManagerProviderFactory(
      PurchaseModule module,
      Provider provider, int id) {
    this.caseId = id;
    this.module = module;

    this.provider = provider;

  }

  @Override
  public Object get() {
    switch(caseId){
      case 0:{
        // The cast happens before either null check, so a value of the wrong type throws
        // ClassCastException even when the module is null.
        NullSideEvaluator instance = (NullSideEvaluator) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      case 1:{
        AndroidNotifier instance = (AndroidNotifier) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      default:{
        SoundEffectCacheManager instance = (SoundEffectCacheManager) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
    }
  }
}
