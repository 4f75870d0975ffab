/*
 * Serves one of four values by kind from a wrapped provider: a game exit handler, a deep-link
 * handler factory, a crash reporter, or, for any other kind, a share handler. Three branches
 * return the provider's value unchanged after null checks; kind 2 wraps it instead.
 */
package com.rensalix.application;

import java.util.Objects;

import cb.CrashReporter;
import cb.SafeCrashReporter;
import h4.SupplierAdapter;
import app.deeplink.DeepLinkHandlerFactoryImpl;
import javax.inject.Provider;

public final class SwitchedProvider implements Provider {
    public final int kind;
    public final Provider provider;
    public final PurchaseModule module;
    
    @Override
    public Object get() {
        switch (this.kind) {
            case 0 : {
                GameExitHandler gameExitHandler = (GameExitHandler) this.provider.get();
                // The module check follows provider.get(), so the provider has already run if this
                // throws.
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(gameExitHandler,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return gameExitHandler;
            }
            case 1 : {
                DeepLinkHandlerFactoryImpl deepLinkHandlerFactoryImpl = (DeepLinkHandlerFactoryImpl) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(deepLinkHandlerFactoryImpl,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return deepLinkHandlerFactoryImpl;
            }
            case 2 : {
                CrashReporter crashReporter = (CrashReporter) this.provider.get();
                Objects.requireNonNull(this.module);
                // Wraps the crash reporter first in a SupplierAdapter and then in a
                // SafeCrashReporter, both built fresh on each call; a null reporter is not
                // rejected here.
                return new SafeCrashReporter(new SupplierAdapter(crashReporter));
            }
            default : {
                ShareHandler shareHandler = (ShareHandler) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(shareHandler,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return shareHandler;
            }
        }
    }
    
    /**
     * kind never changes after construction.
     */
    public SwitchedProvider(PurchaseModule purchaseModule,
                            Provider provider,
                            int kind) {
        this.kind = kind;
        this.module = purchaseModule;
        this.provider = provider;
    }
}
