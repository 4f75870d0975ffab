/*
 * Produces one of two objects by id. For 0 it takes an AdController from one provider and
 * registers it with a ValueHolder from the other before returning it. For any other id it builds a
 * TextBundle from an AssetLoader, a Locale and a fixed one-name bundle list. Both providers run on
 * every call, before the module is checked.
 */
package com.rensalix.application;

import com.google.common.collect.ImmutableList;
import com.rensalix.modules.CommonModule;

import java.util.Locale;
import java.util.Objects;

import ads.AdController;
import assets.AssetLoader;
import assets.TextBundle;
import bundles.BundleSource;
import javax.inject.Provider;
import scroll.ValueHolder;

/**
 * localeProvider yields a ValueHolder for id 0 and a Locale otherwise. The module must be a
 * PurchaseModule or a CommonModule to match.
 */
public final class AdControllerProvider implements Provider {
  public final Object module;

  /**
   * Supplies the AdController for id 0 and the AssetLoader for any other id.
   */
  public final Provider provider;

  public final Provider localeProvider;

  public final int caseId;

  public AdControllerProvider(
      Object module,
      Provider provider,
      Provider localeProvider, int id) {
    this.caseId = id;
    this.module = module;
    this.provider = provider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0: {
            PurchaseModule module1;
                module1 = (PurchaseModule) module;
                // Both providers are called before requireNonNull(module1), so their work happens
                // even when the module is null and the call then throws.
                AdController instance = (AdController) provider.get();
                ValueHolder panes = (ValueHolder) localeProvider.get();
                Objects.requireNonNull(module1);
                // Each get() performs one registration, with the controller this call obtained.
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
        // The list holds exactly one bundle name, and it goes with the 9 into a new BundleSource
        // on every call.
        ImmutableList bundleNames = ImmutableList.of("board_common");
        BundleSource source = new BundleSource(bundleNames, 9);
        TextBundle instance = new TextBundle(source, loader, locale);
                return (instance);
            }
    }
  }
}
