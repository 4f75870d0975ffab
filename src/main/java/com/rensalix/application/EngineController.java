package com.rensalix.application;

import aiplayer.NativeEnginePlayerFactory;
import events.EventBus;
import gameplay.GameRules;
import logging.ComponentRegistry;
import timing.Clock;

/**
 * What GameEngineFactory builds for the computer opponent: the factory of its players, the rules,
 * a delay in milliseconds, the registry, the event bus and the clock. No file calls a member of it.
 */
public final class EngineController {
    public final NativeEnginePlayerFactory playerFactory;

    public final GameRules rules;

    public final long delayMillis;

    public final ComponentRegistry registry;

    public final EventBus eventBus;

    public final Clock clock;

    public EngineController(NativeEnginePlayerFactory playerFactory, GameRules rules, long delayMillis,
            ComponentRegistry registry, EventBus eventBus, Clock clock) {
        this.playerFactory = playerFactory;
        this.rules = rules;
        this.delayMillis = delayMillis;
        this.registry = registry;
        this.eventBus = eventBus;
        this.clock = clock;
    }
}
