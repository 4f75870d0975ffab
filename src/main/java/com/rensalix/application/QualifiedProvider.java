/*
 * Passes through a LocalStorage, a Preferences or a CoinWallet from a wrapped provider, depending
 * on kind. module is typed Object because the first two kinds expect an AppComponentModule and the
 * default expects an AppModule. Each branch casts module, requires it non-null, and requires the
 * provider's value non-null.
 */
package com.rensalix.application;

import java.util.Objects;

import game.ui.AppModule;
import game.ui.CoinWallet;
import javax.inject.Provider;
import qc.LocalStorage;
import qc.Preferences;

public final class QualifiedProvider implements Provider {
    public final int kind;
    public final Provider provider;
    public final Object module;
    
    @Override
    public Object get() {
        switch (this.kind) {
            case 0 : {
                // The cast runs before provider.get(), so a module of the wrong type throws
                // ClassCastException before the provider is touched. A null module passes the cast
                // and is caught only after the provider has run.
                AppComponentModule appComponentModule = (AppComponentModule) this.module;
                LocalStorage localStorage = (LocalStorage) this.provider.get();
                Objects.requireNonNull(appComponentModule);
                Objects.requireNonNull(localStorage,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return localStorage;
            }
            case 1 : {
                AppComponentModule appComponentModule = (AppComponentModule) this.module;
                Preferences preferences = (Preferences) this.provider.get();
                Objects.requireNonNull(appComponentModule);
                Objects.requireNonNull(preferences,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return preferences;
            }
            // Any kind other than 0 or 1 lands here.
            default : {
                AppModule appModule = (AppModule) this.module;
                CoinWallet coinWallet = (CoinWallet) this.provider.get();
                Objects.requireNonNull(appModule);
                Objects.requireNonNull(coinWallet,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return coinWallet;
            }
        }
    }
    
    public QualifiedProvider(Object module,
                             Provider provider,
                             int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }
}
