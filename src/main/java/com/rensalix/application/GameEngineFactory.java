package com.rensalix.application;

import java.util.Objects;

import audio.AudioSettings;
import javax.inject.Provider;
import logging.ComponentRegistry;
import aiplayer.NativeEnginePlayerFactory;
import gameplay.GameRules;
import events.EventBus;
import app.audio.SoundEffectPlayer;
import app.audio.SoundManager;
import timing.Clock;
import game.ui.MessageSet;
import game.ui.SoundSetChooserConfig;

/**
 * The field names do not describe their contents; what each provider yields depends on caseId. For
 * id 0: registry, event bus, clock, rules and engine-player factory. For id 1: registry, audio
 * settings, event bus, sound manager and sound-set config, with module holding the MessageSet
 * provider.
 */
public final class GameEngineFactory implements Provider {
    public final Object module;

    public final int caseId;

    public final Provider sideProvider;

    public final Provider playerProvider;

    public final Provider clockProvider;

    public final Provider ruleProvider;

    public final Provider boardProvider;


    /**
     * Both constructors take six arguments. This one, without an ApplicationModule, fixes caseId
     * at 1 and keeps its last argument in module.
     */
    public GameEngineFactory(
            Provider gameSide, Provider enginePlayer,
            Provider userProvider, Provider provided, Provider board, Provider messageSetProvider) {
        this.caseId = 1;
        this.sideProvider = gameSide;
        this.playerProvider = enginePlayer;
        this.clockProvider = userProvider;
        this.ruleProvider = provided;
        this.boardProvider = board;
        this.module = messageSetProvider;

    }

    /**
     * Fixes caseId at 0, so get() builds an EngineController.
     */
    public GameEngineFactory(
            ApplicationModule appModule, Provider gameSide, Provider enginePlayer,
            Provider userProvider, Provider provided, Provider board) {
        this.caseId = 0;
        this.module = appModule;
        this.sideProvider = gameSide;
        this.playerProvider = enginePlayer;
        this.clockProvider = userProvider;
        this.ruleProvider = provided;
        this.boardProvider = board;

    }

    @Override
    public Object get() {
        switch(caseId){
            case 0: {
                ApplicationModule module1;
                module1 = (ApplicationModule) module;
                ComponentRegistry registry = (ComponentRegistry) sideProvider.get();
                EventBus eventBus = (EventBus) playerProvider.get();
                Clock clock = (Clock) clockProvider.get();
                GameRules rules = (GameRules) ruleProvider.get();
                NativeEnginePlayerFactory playerFactory = (NativeEnginePlayerFactory) boardProvider.get();
                // All five providers have already run by the time of this check.
                Objects.requireNonNull(module1);
                EngineController instance = new EngineController(playerFactory, rules,
                        200L, registry, eventBus, clock);
                return (instance);
            }

            // This branch has no null checks. The module must itself be a provider, or the cast
            // throws ClassCastException.
            default: {
        ComponentRegistry registry = (ComponentRegistry) sideProvider.get();
        AudioSettings audioSettings = (AudioSettings) playerProvider.get();
        EventBus eventBus = (EventBus) clockProvider.get();
        SoundManager soundManager = (SoundManager) ruleProvider.get();
        SoundSetChooserConfig chooserConfig = (SoundSetChooserConfig) boardProvider.get();
        MessageSet messageSet = (MessageSet) ((Provider) module).get();
        SoundEffectPlayer instance = new SoundEffectPlayer(registry,
                audioSettings,
                eventBus, soundManager,
                chooserConfig,
                messageSet
        );
        return instance;
            }
    }
}
}
