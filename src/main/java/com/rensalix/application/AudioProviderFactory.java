package com.rensalix.application;

import com.rensalix.modules.CommonModule;

import java.util.Locale;
import java.util.Objects;

import ads.AdController;
import assets.AssetLoader;
import assets.TextBundle;
import bundles.BundleSource;
import scroll.ScrollPaneProvider;

/**
 * localeProvider yields a ScrollPaneProvider for id 0 and a Locale otherwise. The module must be a
 * PurchaseModule or a CommonModule to match.
 */
public final class AudioProviderFactory implements me.a_2 {
  public final Object module;

  public final me.a_2 provider;

  public final me.a_2 localeProvider;

  public final int caseId;

  public AudioProviderFactory(
      Object module,
      me.a_2 provider,
      me.a_2 galaxyProvider, int id) {
    this.caseId = id;
    this.module = module;
    this.provider = provider;
    this.localeProvider = galaxyProvider;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0: {
            PurchaseModule module1;
                module1 = (PurchaseModule) module;
                AdController instance = (AdController) provider.get();
                ScrollPaneProvider panes = (ScrollPaneProvider) localeProvider.get();
                Objects.requireNonNull(module1);
                // Registration happens before the null check, so a null AdController reaches
                // register before the check throws.
                panes.register(instance);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
      }
            default: {
        CommonModule commonModule;
        commonModule = (CommonModule) module;
        AssetLoader loader = (AssetLoader) provider.get();
        Locale locale = (Locale) localeProvider.get();
        Objects.requireNonNull(commonModule);
        int ignored = a7.z_2.o;
        a7.i1_2 bundleNames = new a7.i1_2<>("board_common");
        BundleSource source = new BundleSource(bundleNames, 9);
        // Builds a new TextBundle on each call from the provided loader and locale.
        TextBundle instance = new TextBundle(source, loader, locale);
                return (instance);
            }
    }
  }
}
