/*
 * Serves one of five bindings chosen by kind. Each get() asks the wrapped provider for a value,
 * checks that module is non-null, and returns the value, except kind 2, which wraps it in a new
 * InstantAppLauncher. Nothing is cached, so every call goes back to the wrapped provider.
 */
package com.rensalix.application;

import android.app.Activity;

import java.util.Objects;

import db.DatabaseHelper;
import javax.inject.Provider;
import vc.Clipboard;
import game.Notifier;

public final class ActivityProvider implements Provider {
    public final int kind;
    public final Provider provider;
    public final PurchaseModule module;
    
    @Override
    public Object get() {
        // Any kind outside 0 to 3, negative ones included, takes the default branch and expects a
        // DatabaseHelper; a provider value of another type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0 : {
                Clipboard clipboard = (Clipboard) this.provider.get();
                // The module check runs after provider.get(), so the wrapped provider is still
                // invoked when module is null.
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(clipboard,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return clipboard;
            }
            case 1 : {
                UiThreadDispatcher dispatcher = (UiThreadDispatcher) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(dispatcher,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return dispatcher;
            }
            case 2 : {
                Activity activity = (Activity) this.provider.get();
                Objects.requireNonNull(this.module);
                // The Activity is not null-checked here, and a fresh launcher is built on each
                // call.
                return new InstantAppLauncher(activity);
            }
            case 3 : {
                Notifier notifier = (Notifier) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(notifier,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return notifier;
            }
            default : {
                DatabaseHelper databaseHelper = (DatabaseHelper) this.provider.get();
                Objects.requireNonNull(this.module);
                Objects.requireNonNull(databaseHelper,
                                       "Cannot return null from a non-@Nullable @Provides method");
                return databaseHelper;
            }
        }
    }
    
    public ActivityProvider(PurchaseModule purchaseModule,
                            Provider provider,
                            int kind) {
        this.kind = kind;
        this.module = purchaseModule;
        this.provider = provider;
    }
}
