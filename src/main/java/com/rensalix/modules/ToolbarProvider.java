/*
 * Passes through a Toolbar for index 0 and a PixmapLoader for any other index, both read from the
 * wrapped provider. A null module or a null value from upstream raises NullPointerException, the
 * latter with the @Provides message, after provider.get() has already run.
 */
package com.rensalix.modules;

import java.util.Objects;

import graphics.PixmapLoader;
import javax.inject.Provider;
import toolbar.Toolbar;

public final class ToolbarProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final AppModule module;
    /**
     * Cast to Toolbar or PixmapLoader by index; a provider of the other type raises
     * ClassCastException.
     */
    public final Provider provider;

    public ToolbarProvider(AppModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    Toolbar toolbar = (Toolbar) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(toolbar, "Cannot return null from a non-@Nullable @Provides method");
                    return toolbar;
                }
            default:
                {
                    PixmapLoader pixmapLoader = (PixmapLoader) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(pixmapLoader, "Cannot return null from a non-@Nullable @Provides method");
                    return pixmapLoader;
                }
        }
    }
}
