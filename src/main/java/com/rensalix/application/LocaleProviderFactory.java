/*
 * Resolves locale- and settings-related values by id from one upstream provider. Ids 0 to 2 pass
 * through a LocaleAccessor, LocaleApi or UserSettings. Id 3 picks a Locale from the language a
 * LanguageSource reports, and any other id wraps a SettingsStore in a new SettingsBinding. The
 * expected module class changes with the id, so a mismatched pairing throws ClassCastException.
 */
package com.rensalix.application;

import com.google.common.collect.ImmutableSet;
import com.rensalix.modules.ScreenModule;
import com.rensalix.modules.SettingsBinding;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import display.Dimensions;
import infra.InfrastructureModule;
import javax.inject.Provider;
import localization.LocaleApi;
import platform.LanguageSource;
import prefs.UserSettings;
import runtime.LocaleAccessor;
import settings.SettingsStore;

public final class LocaleProviderFactory implements Provider {
  public final Object module;

  /**
   * Its value's class must match caseId: LocaleAccessor, LocaleApi, UserSettings, LanguageSource
   * or SettingsStore.
   */
  public final Provider provider;

  public final int caseId;

  public LocaleProviderFactory(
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
                // The provider runs before the module null check, here and in the other
                // pass-through cases.
                LocaleAccessor instance = (LocaleAccessor) provider.get();
                Objects.requireNonNull(module1);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
            case 1:{
                Dimensions dim1;
                dim1 = (Dimensions) module;
                LocaleApi instance = (LocaleApi) provider.get();
                Objects.requireNonNull(dim1);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
            case 2:{
                InfrastructureModule module1;
                module1 = (InfrastructureModule) module;
                UserSettings instance = (UserSettings) provider.get();
                Objects.requireNonNull(module1);
                Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return (instance);
            }
            case 3:{
                Dimensions dim1;
                dim1 = (Dimensions) module;
                LanguageSource source = (LanguageSource) provider.get();
                Objects.requireNonNull(dim1);
                // ImmutableSet.of takes six leading elements plus a varargs array, giving 20
                // language codes in all; the set is rebuilt on every call.
                Set languages = ImmutableSet.of("es", "ru", "it", "fr", "nl", "vi",
                        new String[]{"th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh", "cs", "hu", "sk",
                        "km"});
                // Falls back to English unless the language is supported.
                Locale locale = Locale.ENGLISH;
                // Only an exact, case-sensitive match counts: "de" yields new Locale("de"), while
                // "DE" or "pl" leaves Locale.ENGLISH.
                String language = source.getLanguage();
                if(languages.contains(language)){
                locale = new Locale(language);
            }
            // locale is either Locale.ENGLISH or a newly built Locale, so this check does not
            // fire.
            Objects.requireNonNull(locale, "Cannot return null from a non-@Nullable @Provides method");
            return (locale);
            }
            default:{
                ScreenModule module1;
                module1 = (ScreenModule) module;
                SettingsStore store = (SettingsStore) provider.get();
                Objects.requireNonNull(module1);
                // Each call returns a new SettingsBinding around the store that the provider
                // returned.
                return new SettingsBinding(store);
            }
         }
    }
}
