package com.rensalix.application;

import java.util.Objects;
import javax.inject.Provider;

/**
 * The implementation of provider classes that is needed by Dagger library.
 * Those classes are generated during build time.
 */
public final class ConstantProvider
    implements Provider {
  public final int caseId;
  public final Object value;

  @Override
  public Object get() {
    // Case 0 yields ANDROID, 1 DEFAULT, and any other value FREE. The value is cast to that case's
    // module type, so a mismatched pair throws ClassCastException.
    switch(caseId) {
      case 0:
        {
        Objects.requireNonNull((PurchaseModule) value);
        return platform.PlatformType.ANDROID;
        }
      case 1:
        {
        Objects.requireNonNull((com.rensalix.modules.FeatureModule) value);
        return com.rensalix.modules.ModuleFeature.DEFAULT;
        }
      default:
        {
        Objects.requireNonNull((edition.VersionModule) value);
        return game.app.LicenseType.FREE;
        }
      }
  }

  public ConstantProvider(Object value, int switcher) {
    this.caseId = switcher;
    this.value = value;
  }
}
