package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import services.AppInfo;

public final class SolvotixNameProvider implements Provider {
   public final SolvotixModule module;

   public SolvotixNameProvider(SolvotixModule module) {
      this.module = module;
   }

   /**
    * module is only null-checked. Each call returns a new title fixed to "Solvotix".
    */
   public Object get() {
      Objects.requireNonNull(module);
      return new AppInfo.Title("Solvotix");
   }
}
