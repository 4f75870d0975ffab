/*
 * Serves two different bindings from one class, chosen by which constructor ran. Selector 0 picks
 * one of four platform service implementations by the Platform's ordinal; selector 1 builds a new
 * GameController from six providers. The provider fields are reused: their names fit selector 1,
 * while selector 0 feeds other types through them.
 */
package com.rensalix.application;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.Objects;
import java.util.concurrent.Executor;

import ca.AiEngine;
import javax.inject.Provider;
import scroll.ValueHolder;
import qf.AlternatePlatformServices;
import qf.FallbackPlatformServices;
import qf.PrimaryPlatformServices;
import qf.SecondaryPlatformServices;
import pc.GameController;
import events.EventBus;
import platform.Platform;

public final class GameControllerProvider implements Provider {
    /**
     * Either 0 or 1, set only by the constructors; every value other than 0 takes the default
     * branch.
     */
    public final int selector;
    
    /**
     * Holds a PurchaseModule for selector 0 and a Provider of TwoPlayerBoardGameSettings for
     * selector 1; the default branch casts it to Provider.
     */
    public final Object module;
    public final Provider engineProvider;
    public final Provider busProvider;
    public final Provider configuratorProvider;
    public final Provider holderProvider;
    public final Provider executorProvider;
    
    @Override
    public Object get() {
        Object object;
        switch (this.selector) {
        case 0:
            PurchaseModule purchaseModule = (PurchaseModule) this.module;
            // With selector 0, executorProvider supplies the Platform. busProvider,
            // configuratorProvider, holderProvider and engineProvider supply the primary,
            // secondary, alternate and fallback services.
            Platform platform = (Platform) this.executorProvider.get();
            // All four service providers are queried before the choice, so each one runs on every
            // call even though only one result is returned.
            object = (PrimaryPlatformServices) this.busProvider.get();
            SecondaryPlatformServices secondaryServices = (SecondaryPlatformServices) this.configuratorProvider.get();
            AlternatePlatformServices alternateServices = (AlternatePlatformServices) this.holderProvider.get();
            FallbackPlatformServices fallbackServices = (FallbackPlatformServices) this.engineProvider.get();
            Objects.requireNonNull(purchaseModule);
            // The platform's ordinal picks the implementation; ordinals 0 and 1 keep the primary one.
            int ordinal = platform.ordinal();
            // Ordinal 2 picks the secondary services, 8 the alternate ones, and any other ordinal,
            // for example 5, the fallback. A null Platform throws NullPointerException at
            // ordinal().
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 8) {
                        object = fallbackServices;
                    } else {
                        object = alternateServices;
                    }
                } else {
                    object = secondaryServices;
                }
            }
            // Only the chosen implementation is null-checked; the ones not chosen may be null
            // without error.
            Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
            return object;
        default:
            // Builds a fresh GameController per call. Java evaluates the arguments left to right,
            // so the providers run in the order executor, bus, configurator, holder, engine, then
            // settings.
            return new GameController((Executor) this.executorProvider.get(),
                                         (EventBus) this.busProvider.get(),
                                         (AIDifficultyRenderingConfigurator) this.configuratorProvider.get(),
                                         (ValueHolder) this.holderProvider.get(),
                                         (AiEngine) this.engineProvider.get(),
                                         (TwoPlayerBoardGameSettings) ((Provider) this.module).get());
        }
    }
    
    /**
     * Sets up platform-service selection; the module is null-checked only when get() runs.
     */
    public GameControllerProvider(PurchaseModule purchaseModule,
                            Provider executorProvider,
                            Provider busProvider,
                            Provider configuratorProvider,
                            Provider holderProvider,
                            Provider engineProvider) {
        this.selector = 0;
        this.module = purchaseModule;
        this.executorProvider = executorProvider;
        this.busProvider = busProvider;
        this.configuratorProvider = configuratorProvider;
        this.holderProvider = holderProvider;
        this.engineProvider = engineProvider;
    }
    
    public GameControllerProvider(Provider executorProvider,
                                     Provider busProvider, Provider configuratorProvider,
                                     Provider holderProvider,
                                     Provider engineProvider,
                                     Provider settingsProvider) {
        this.selector = 1;
        this.executorProvider = executorProvider;
        this.busProvider = busProvider;
        this.configuratorProvider = configuratorProvider;
        this.holderProvider = holderProvider;
        this.engineProvider = engineProvider;
        this.module = settingsProvider;
    }
}
