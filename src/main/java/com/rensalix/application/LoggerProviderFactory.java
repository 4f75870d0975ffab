/*
 * Returns a ComponentRegistry from the provider for id 0, and for any other id returns the
 * provider's Logger after setting its level to WARN.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import logging.LogLevel;
import logging.Logger;
import infra.InfrastructureModule;
import logging.ComponentRegistry;

public final class LoggerProviderFactory implements Provider {
  public final Object module;

  public final Provider provider;

  public final int caseId;

  public LoggerProviderFactory(
      Object module,
      Provider provider, int id) {
    this.caseId = id;
    this.module = module;

    this.provider = provider;

  }

  @Override
  public Object get() {
    switch(caseId){
      case 0:{
        AppComponentModule module1;
        module1 = (AppComponentModule) module;
        // The provider is called before the module null check.
        ComponentRegistry instance = (ComponentRegistry) provider.get();
        Objects.requireNonNull(module1);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (instance);
      }
      default:{
        InfrastructureModule module1;
        module1 = (InfrastructureModule) module;
        Logger instance = (Logger) provider.get();
        Objects.requireNonNull(module1);

        // Runs on every call and replaces any level set earlier on that same Logger object; a null
        // logger throws NullPointerException here.
        instance.level = LogLevel.WARN;
        return instance;
      }
    }
  }
}
