package com.rensalix.application;

import java.util.Objects;

import app.solvotix.SolvotixMoveDecoder;
import javax.inject.Provider;

/**
 * Each get builds a new SolvotixMoveDecoderFactory around whatever decoder decoderProvider returns
 * at that moment.
 */
public final class MoveDecoderFactoryProvider implements Provider {
    public final Provider<SolvotixMoveDecoder> decoderProvider;
    public final SolvotixModule module;

    @Override
    public Object get() {
        SolvotixModule solvotixModule = this.module;
        SolvotixMoveDecoder decoder = this.decoderProvider.get();
        // decoderProvider is already called before this check, so a null module fails only after it
        // runs.
        Objects.requireNonNull(solvotixModule);
        return new SolvotixMoveDecoderFactory(solvotixModule, decoder);
    }

    public MoveDecoderFactoryProvider(SolvotixModule solvotixModule, Provider<SolvotixMoveDecoder> provider) {
        this.module = solvotixModule;
        this.decoderProvider = provider;
    }
}
