/*
 * Supplies either a new AssetManager or the shared Defaults.EMPTY value, depending on a kind fixed
 * at construction.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;

import java.util.Objects;

import i9.Defaults;
import javax.inject.Provider;

public final class AssetManagerProvider implements Provider {
    public final int kind;
    public final AppComponentModule module;
    
    @Override
    public Object get() {
        // Kind 0 builds a fresh AssetManager on every call, and any other kind returns
        // Defaults.EMPTY. Both branches throw if module is null.
        switch (this.kind) {
            case 0 : {
                Objects.requireNonNull(this.module);
                return new AssetManager();
            }
            default : {
                Objects.requireNonNull(this.module);
                return Defaults.EMPTY;
            }
        }
    }
    
    public AssetManagerProvider(AppComponentModule appComponentModule,
                                int kind) {
        this.kind = kind;
        this.module = appComponentModule;
    }
}
