/*
 * Returns a new PlayOptions.Flag(true) on each call, after only checking that the module is
 * non-null.
 */
package com.rensalix.application;

import java.util.Objects;

import javax.inject.Provider;
import ya.PlayOptions;

public final class TrueFlagProvider implements Provider {
    public final SolvotixModule module;
    
    @Override
    public final Object get() {
        Objects.requireNonNull(this.module);
        return new PlayOptions.Flag(true);
    }
    
    public TrueFlagProvider(SolvotixModule solvotixModule) {
        this.module = solvotixModule;
    }
}
