package com.rensalix.application;

import engine.Engine;
import nativeengine.EngineState;

public final class BoardFactoryImpl implements Engine.Factory {


    public final EngineState boardFactory;

    public BoardFactoryImpl(EngineState boardFactory) {
        this.boardFactory = boardFactory;
    }

    /**
     * Returns the same EngineState on every call rather than a new engine, so all callers share
     * it.
     */
    @Override
    public final Engine create() {
        return boardFactory;
    }
}
