/*
 * Returns, by index, the Controller, ActionManager or PixelPerfectActorFactory taken from the
 * wrapped provider, and for any other index its ThemeColor. Each branch calls provider.get()
 * before checking module, so the upstream provider runs even when module is null. A null upstream
 * value then fails with the @Provides error message instead of being passed on.
 */
package com.rensalix.modules;

import java.util.Objects;

import controller.Controller;
import core.ActionManager;
import core.PixelPerfectActorFactory;
import javax.inject.Provider;
import theme.ThemeColor;

public final class ControllerProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final GameModule module;
    /**
     * Its result is cast to the type chosen by index, so mixing an index with a provider of
     * another type raises ClassCastException.
     */
    public final Provider provider;

    public ControllerProvider(GameModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Indexes 0 to 2 are matched exactly; 3 and every other value, negative ones included,
        // reach the ThemeColor branch.
        switch (index) {
            case 0:
                {
                    Controller controller = (Controller) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
                    return controller;
                }
            case 1:
                {
                    ActionManager actionManager = (ActionManager) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(actionManager, "Cannot return null from a non-@Nullable @Provides method");
                    return actionManager;
                }
            case 2:
                {
                    PixelPerfectActorFactory actorFactory = (PixelPerfectActorFactory) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(actorFactory, "Cannot return null from a non-@Nullable @Provides method");
                    return actorFactory;
                }
            default:
                {
                    ThemeColor themeColor = (ThemeColor) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(themeColor, "Cannot return null from a non-@Nullable @Provides method");
                    return themeColor;
                }
        }
    }
}
