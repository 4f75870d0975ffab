/*
 * One shared factory for four module bindings, chosen by caseId: ad settings, game service IDs, a
 * background executor and the platform. Each module is only cast and null-checked, and the values
 * come from constants in the code.
 */
package com.rensalix.application;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adconfig.AdModule;
import ads.AdSettings;
import concurrency.ExecutorModule;
import games.GameServiceIds;
import gamesconfig.GamesModule;
import ids.ServiceId;
import javax.inject.Provider;
import platform.Platform;
import platformconfig.PlatformModule;

public final class ConfigProvider implements Provider {
   // Selects which binding this shared factory builds.
   public final int caseId;
   public final Object module;

   public ConfigProvider(Object module, int caseId) {
      this.caseId = caseId;
      this.module = module;
   }

   /**
    * caseId 0 yields AdSettings, 1 GameServiceIds, 2 an executor, and any other value
    * Platform.GOOGLE. module must be the module type for that case, or the cast throws.
    */
   public Object get() {
      switch(this.caseId) {
      case 0:
    	 AdModule adModule = (AdModule) this.module;
    	 Objects.requireNonNull(adModule);
         // Each call returns a new AdSettings with the same fixed values.
         return new AdSettings("<AD_UNIT_ID_1>", "<AD_UNIT_ID_2>", 4);
      case 1:
    	 GamesModule gamesModule = (GamesModule) this.module;
         Objects.requireNonNull(gamesModule);
         return new GameServiceIds(ServiceId.of("<GAMES_SERVICE_ID_1>"), ServiceId.of("<GAMES_SERVICE_ID_2>"), ServiceId.of("DAILYCHALLENGE"));
      case 2:
    	 ExecutorModule executorModule = (ExecutorModule) this.module;
         Objects.requireNonNull(executorModule);
         // Each call creates a separate cached pool, which starts threads on demand and reuses
         // idle ones.
         ExecutorService executor = Executors.newCachedThreadPool();
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return executor;
      default:
    	 PlatformModule platformModule = (PlatformModule) this.module;
         Objects.requireNonNull(platformModule);
         return Platform.GOOGLE;
      }
   }
}
