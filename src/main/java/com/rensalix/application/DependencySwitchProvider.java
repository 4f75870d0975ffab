/*
 * Returns one of three values chosen by caseId, each obtained from the wrapped provider, with
 * module cast to a different type per case. Case 0 and the default case pass the provider's value
 * through after null checks, while case 1 builds a new AchievementIdProvider from the module and
 * the platform. A module of the wrong type for its case throws ClassCastException.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import services.Host;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class DependencySwitchProvider
    implements Provider {
  public final int caseId;
  /**
   * Holds an ApplicationModule, Host or ModuleConfig depending on caseId; its type is checked only
   * by the cast in get().
   */
  public final Object module;
  public final Provider provider;

  public DependencySwitchProvider(Object module, Provider provider, int caseId) {
    this.caseId = caseId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(caseId) {
      case 0:
        {
        ApplicationModule module = (ApplicationModule) this.module;
        app.deeplink.NoOpUriAction uriAction = (app.deeplink.NoOpUriAction) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(uriAction, "Cannot return null from a non-@Nullable @Provides method");
        return uriAction;
        }
      case 1:
        {
        Host host = (Host) this.module;
        // Only host is null-checked in this case; currentPlatform is passed on exactly as the
        // provider returned it.
        platform.Platform currentPlatform = (platform.Platform) provider.get();
        Objects.requireNonNull(host);
        return new AchievementIdProvider(host, currentPlatform);
        }
      default:
        {
        com.rensalix.modules.ModuleConfig moduleConfig = (com.rensalix.modules.ModuleConfig) this.module;
        loading.Loader loader = (loading.Loader) provider.get();
        Objects.requireNonNull(moduleConfig);
        Objects.requireNonNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
        }
      }
  }
}
