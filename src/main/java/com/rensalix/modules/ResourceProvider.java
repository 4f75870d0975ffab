/*
 * Returns a Theme for index 0, a HintManager for index 1 and an AudioManager for every other
 * index, each fetched from the wrapped provider. The fetch comes before the module check. A null
 * fetched value raises NullPointerException carrying the @Provides message rather than being
 * returned.
 */
package com.rensalix.modules;

import java.util.Objects;

import core.AudioManager;
import core.HintManager;
import javax.inject.Provider;
import theme.Theme;

public final class ResourceProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final GameModule module;
    /**
     * Cast to Theme, HintManager or AudioManager by index, so a provider of another type raises
     * ClassCastException.
     */
    public final Provider provider;

    public ResourceProvider(GameModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Only 0 and 1 are matched exactly; 2 and any other value, including negatives, reach the
        // AudioManager branch.
        switch (index) {
            case 0:
                {
                    Theme theme = (Theme) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(theme, "Cannot return null from a non-@Nullable @Provides method");
                    return theme;
                }
            case 1:
                {
                    HintManager hintManager = (HintManager) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(hintManager, "Cannot return null from a non-@Nullable @Provides method");
                    return hintManager;
                }
            default:
                {
                    AudioManager audioManager = (AudioManager) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(audioManager, "Cannot return null from a non-@Nullable @Provides method");
                    return audioManager;
                }
        }
    }
}
