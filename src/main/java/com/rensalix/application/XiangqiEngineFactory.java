package com.rensalix.application;

import aiplayer.NativeEngine;
import searchengine.XiangqiEngine;

public final class XiangqiEngineFactory implements NativeEngine.NativeEngineFactory {


    public final XiangqiEngine engine;

    public XiangqiEngineFactory(XiangqiEngine engine) {
        this.engine = engine;
    }

    /**
     * Returns the same engine on every call rather than a new one, so all callers share
     * it.
     */
    @Override
    public final NativeEngine create() {
        return engine;
    }
}
