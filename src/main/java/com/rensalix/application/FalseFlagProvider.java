package com.rensalix.application;

import java.util.Objects;

import game.ui.MenuScreen;

/**
 * Each call returns a new SaveFlag set to false. The module is only null-checked.
 */
public final class FalseFlagProvider implements me.Provider {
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
