/*
 * Returns a new MenuScreen.SaveFlag(false) on each call, after a non-null check on the module,
 * which supplies nothing else.
 */
package com.rensalix.application;

import java.util.Objects;

import game.ui.MenuScreen;
import javax.inject.Provider;

public final class FalseFlagProvider implements Provider {
    public final SolvotixModule module;
    
    @Override
    public final Object get() {
        Objects.requireNonNull(this.module);
        return new MenuScreen.SaveFlag(false);
    }
    
    public FalseFlagProvider(SolvotixModule solvotixModule) {
        this.module = solvotixModule;
    }
}
