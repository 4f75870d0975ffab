/*
 * Builds one of two game services from five upstream providers, and the kind is fixed by which
 * constructor ran. The constructor taking an ApplicationModule sets id 0, and get() then builds an
 * EngineController. The other constructor sets id 1, and get() builds a SoundEffectPlayer, using
 * the module field to hold a sixth provider for the MessageSet. Every call fetches from all the
 * providers again and constructs a new object.
 */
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
 * What each provider yields depends on caseId. For
 * id 0: registry, event bus, clock, rules and engine-player factory. For id 1: registry, audio
 * settings, event bus, sound manager and sound-set config, with module holding the MessageSet
 * provider.
 */
public final class GameEngineFactory implements Provider {
    /**
     * Holds either the ApplicationModule for id 0 or the MessageSet provider for id 1, which is
     * why it is typed Object.
     */
    public final Object module;

    /**
     * The two constructors assign only 0 or 1.
     */
    public final int caseId;

    public final Provider registryProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;


    public GameEngineFactory(
            Provider registry, Provider second,
            Provider third, Provider fourth, Provider fifth, Provider messageSetProvider) {
        // Here the module field receives a provider rather than a module, so get() calls it
        // instead of null-checking it.
        this.caseId = 1;
        this.registryProvider = registry;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.module = messageSetProvider;

    }

    public GameEngineFactory(
            ApplicationModule appModule, Provider registry, Provider second,
            Provider third, Provider fourth, Provider fifth) {
        this.caseId = 0;
        this.module = appModule;
        this.registryProvider = registry;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;

    }

    @Override
    public Object get() {
        switch(caseId){
            case 0: {
                ApplicationModule module1;
                module1 = (ApplicationModule) module;
                // The providers are called in field order before the module is checked, so all
                // five run even when the module is null.
                ComponentRegistry registry = (ComponentRegistry) registryProvider.get();
                EventBus eventBus = (EventBus) secondProvider.get();
                Clock clock = (Clock) thirdProvider.get();
                GameRules rules = (GameRules) fourthProvider.get();
                NativeEnginePlayerFactory playerFactory = (NativeEnginePlayerFactory) fifthProvider.get();
                Objects.requireNonNull(module1);
                // The argument order differs from the fetch order: the player factory and rules
                // come first, and the fixed 200L sits between rules and registry.
                EngineController instance = new EngineController(playerFactory, rules,
                        200L, registry, eventBus, clock);
                return (instance);
            }

            default: {
        ComponentRegistry registry = (ComponentRegistry) registryProvider.get();
        AudioSettings audioSettings = (AudioSettings) secondProvider.get();
        EventBus eventBus = (EventBus) thirdProvider.get();
        SoundManager soundManager = (SoundManager) fourthProvider.get();
        SoundSetChooserConfig chooserConfig = (SoundSetChooserConfig) fifthProvider.get();
        // This path has no null check on module. A null module throws NullPointerException from
        // the call, and an object that is not a Provider throws ClassCastException.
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
