package com.rensalix.application;

import aiplayer.NativeEngine;
import searchengine.XiangqiEngine;

public final class BoardFactoryImpl implements NativeEngine.NativeEngineFactory {


    public final XiangqiEngine boardFactory;

    public BoardFactoryImpl(XiangqiEngine boardFactory) {
        this.boardFactory = boardFactory;
    }

    /**
     * Returns the same EngineState on every call rather than a new engine, so all callers share
     * it.
     */
    @Override
    public final NativeEngine create() {
        return boardFactory;
    }
}
