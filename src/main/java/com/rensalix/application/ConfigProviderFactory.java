/*
 * Resolves one of three values by id, each from the single upstream provider. Id 0 passes through
 * an AppConfig, 1 a Resolution, and any other id wraps a ScreenManager in a new ScreenBinding. The
 * module's expected class changes with the id, so a mismatched module and id throws
 * ClassCastException.
 */
package com.rensalix.application;

import com.rensalix.modules.ScreenBinding;
import com.rensalix.modules.ScreenModule;

import java.util.Objects;

import assets.Resolution;
import core.AppConfig;
import display.Dimensions;
import javax.inject.Provider;
import ui.ScreenManager;

public final class ConfigProviderFactory implements Provider {
  /**
   * Cast to AppComponentModule, Dimensions or ScreenModule depending on caseId, then only checked
   * for null.
   */
  public final Object module;

  public final Provider provider;

  public final int caseId;

  public ConfigProviderFactory(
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
                AppConfig instance = (AppConfig) provider.get();
                Objects.requireNonNull(module1);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          case 1:{
            Dimensions dim1;
                dim1 = (Dimensions) module;
                // provider.get() runs before the module null check, so the provider's work happens
                // even when the module is null.
                Resolution instance = (Resolution) provider.get();
                Objects.requireNonNull(dim1);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
          default:{
            ScreenModule screenModule;
                screenModule = (ScreenModule) module;
                ScreenManager manager = (ScreenManager) provider.get();
                Objects.requireNonNull(screenModule);
                // A null manager fails here with a message-less NullPointerException before the
                // ScreenBinding constructor is reached.
                Objects.requireNonNull(manager);
                return new ScreenBinding(manager);
            }
      }
    }
  }
