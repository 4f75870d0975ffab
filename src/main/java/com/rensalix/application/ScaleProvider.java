/*
 * Returns a new SelectionModel.SelectionInfo built from 1.0f and 1.0f on every call, once the
 * module is confirmed non-null.
 */
package com.rensalix.application;

import java.util.Objects;

import game.board.SelectionModel;
import javax.inject.Provider;

public final class ScaleProvider implements Provider {
    public final SolvotixModule module;

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new SelectionModel.SelectionInfo(1.0f, 1.0f);
    }

    public ScaleProvider(SolvotixModule solvotixModule) {
        this.module = solvotixModule;
    }
}
