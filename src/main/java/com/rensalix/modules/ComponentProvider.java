/*
 * Hands out one of four values from the wrapped provider, picked by index: 0 a CoordinateSystem, 1
 * a BoardHolder, 2 a new EventSource that forwards to the provided one, and any other index a
 * PlayerRegistry. The provider is always queried first, then module is checked, then the value. A
 * null value throws NullPointerException with the @Provides message, except in branch 2.
 */
package com.rensalix.modules;

import java.util.Objects;

import coordinate.CoordinateSystem;
import core.BoardHolder;
import event.EventSource;
import javax.inject.Provider;
import listener.ForwardingListener;
import player.PlayerRegistry;

public final class ComponentProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final GameModule module;
    /**
     * Upstream source cast to the type of the current branch; pairing an index with a provider of
     * another type raises ClassCastException at the cast.
     */
    public final Provider provider;

    public ComponentProvider(GameModule module, Provider provider, int index) {
        this.index = index;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                {
                    CoordinateSystem coordinateSystem = (CoordinateSystem) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(coordinateSystem, "Cannot return null from a non-@Nullable @Provides method");
                    return coordinateSystem;
                }
            case 1:
                {
                    BoardHolder boardHolder = (BoardHolder) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(boardHolder, "Cannot return null from a non-@Nullable @Provides method");
                    return boardHolder;
                }
            case 2:
                {
                    EventSource source = (EventSource) provider.get();
                    Objects.requireNonNull(module);
                    // A fresh source that forwards to the provided one.
                    EventSource forwarded = new EventSource<>();
                    // A null source throws here without a message, after the wrapper has already
                    // been created; each call builds a separate wrapper with its own
                    // ForwardingListener.
                    Objects.requireNonNull(source);
                    forwarded.addListener(new ForwardingListener(source, 10));
                    return forwarded;
                }
            default:
                {
                    PlayerRegistry playerRegistry = (PlayerRegistry) provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(playerRegistry, "Cannot return null from a non-@Nullable @Provides method");
                    return playerRegistry;
                }
        }
    }
}
