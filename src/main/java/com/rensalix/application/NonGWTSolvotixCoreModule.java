package com.rensalix.application;

/** The core module of the game, as the application module provides it. */
public interface NonGWTSolvotixCoreModule {
}
