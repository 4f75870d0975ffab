/*
 * Hands out one of four objects chosen by the id fixed at construction, and the expected module
 * class changes with that id. Id 0 returns the Activity held by a PurchaseModule. Id 1 returns a
 * new scheduled executor, id 2 a new ValueHolder, and every other id a new TextureCache.
 */
package com.rensalix.application;

import android.app.Activity;

import com.rensalix.modules.CommonModule;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import graphics.TextureCache;
import infra.InfrastructureModule;
import javax.inject.Provider;
import textures.TextureModule;
import scroll.ValueHolder;

public final class ActivityExecutorFactory implements Provider {
  /**
   * Typed as Object because each case casts it to a different module class, so a module that does
   * not match the id throws ClassCastException in get().
   */
  public final Object module;

  public final int caseId;


  public ActivityExecutorFactory(
      Object module, int id) {
    this.caseId = id;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(caseId){
        case 0:{
         // This case reads the field directly with no separate module null check, so a null module
         // fails here with NullPointerException; a null activity fails on the next line with the
         // named message.
         Activity instance = ((PurchaseModule) module).activity;
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            return (instance);
        }
        case 1:{
        InfrastructureModule module1;
        module1 = (InfrastructureModule) module;
        Objects.requireNonNull(module1);
        // Each call creates a new pool with one core thread, and the factory keeps no reference to
        // it.
        ScheduledExecutorService instance = Executors.newScheduledThreadPool(1);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
    }
            case 2:{
            CommonModule module1;
            module1 = (CommonModule) module;
            Objects.requireNonNull(module1);
            ValueHolder instance = new ValueHolder<>();
            return (instance);
        }
            default:{
            TextureModule module1;
            module1 = (TextureModule) module;
            Objects.requireNonNull(module1);
            // Every id other than 0, 1 and 2, negative ids included, ends up here.
            TextureCache instance = new TextureCache(false, null, null);

    return (instance);
  }
}
}
}
