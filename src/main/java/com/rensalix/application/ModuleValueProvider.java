package com.rensalix.application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class ModuleValueProvider
    implements Provider {
  public final int caseId;
  public final SolvotixModule module;

  public ModuleValueProvider(SolvotixModule module, int caseId) {
    this.caseId = caseId;
    this.module = module;
  }

  @Override
  public Object get() {
    // Case 0 returns LicenseDetails.DEFAULT with a null check; any other caseId returns
    // AdNavigation.INSTANCE unchecked. Both throw NullPointerException first if module is null.
    switch(caseId) {
      case 0:
        {
        Objects.requireNonNull(module);
        licensing.LicenseDetails details = licensing.LicenseDetails.DEFAULT;
        Objects.requireNonNull(details, "Cannot return null from a non-@Nullable @Provides method");
        return details;
        }
      default:
        {
        Objects.requireNonNull(module);
        return ads.AdNavigation.INSTANCE;
        }
      }
  }
}
