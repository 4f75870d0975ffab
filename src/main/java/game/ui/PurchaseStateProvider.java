/*
 * Supplies a MenuScreen.ToggleFlag built from the current platform and license.
 */
package game.ui;

import game.app.LicenseType;
import javax.inject.Provider;
import platform.Platform;

/**
 * This is a raw Provider, so callers receive Object and must cast to MenuScreen.ToggleFlag.
 */
public final class PurchaseStateProvider implements Provider {
  public final AppModule module;

  public final Provider<Platform> platformProvider;

  public final Provider<LicenseType> licenseProvider;

  public PurchaseStateProvider(AppModule module, Provider<Platform> platformProvider, Provider<LicenseType> licenseProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.licenseProvider = licenseProvider;
  }

  @Override
  public Object get() {
    // Both providers are read on every call, even on STEAMWIN, where the license is ignored and
    // the flag is always false. On other platforms the flag is true only for a PAID license.
    Platform platform = platformProvider.get();
    LicenseType license = licenseProvider.get();
    return platform == Platform.STEAMWIN
        ? new MenuScreen.ToggleFlag(false)
        : new MenuScreen.ToggleFlag(license == LicenseType.PAID);
  }
}
