/*
 * Passes through a Panel for index 0 or a SoundEffectPlayer for any other index, both taken from
 * the wrapped provider. The provider is queried first, then module and the returned value are
 * checked for null, so a null from upstream surfaces as NullPointerException with the @Provides
 * message.
 */
package com.rensalix.modules;

import java.util.Objects;

import javax.inject.Provider;
import panel.Panel;
import app.audio.SoundEffectPlayer;

public final class PanelProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final AppModule module;
    /**
     * Cast to Panel or SoundEffectPlayer depending on index; a mismatch raises ClassCastException.
     */
    public final Provider provider;

    public PanelProvider(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    Panel panel = (Panel) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(panel, "Cannot return null from a non-@Nullable @Provides method");
                    return panel;
                }
            default:
                {
                    SoundEffectPlayer soundEffectPlayer = (SoundEffectPlayer) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(soundEffectPlayer, "Cannot return null from a non-@Nullable @Provides method");
                    return soundEffectPlayer;
                }
        }
    }
}
