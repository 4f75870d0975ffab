package com.rensalix.application;

import java.util.Objects;

import app.solvotix.SolvotixMoveDecoder;
import javax.inject.Provider;

/**
 * Each get builds a new GameHistoryAdapter around whatever decoder boardProvider returns at that
 * moment.
 */
public final class MoveStoreProvider implements Provider {
    public final Provider<SolvotixMoveDecoder> boardProvider;
    public final SolvotixModule module;

    @Override
    public Object get() {
        SolvotixModule solvotixModule = this.module;
        SolvotixMoveDecoder decoder = this.boardProvider.get();
        // boardProvider is already called before this check, so a null module fails only after it
        // runs.
        Objects.requireNonNull(solvotixModule);
        return new GameHistoryAdapter(solvotixModule, decoder);
    }

    public MoveStoreProvider(SolvotixModule solvotixModule, Provider<SolvotixMoveDecoder> provider) {
        this.module = solvotixModule;
        this.boardProvider = provider;
    }
}
