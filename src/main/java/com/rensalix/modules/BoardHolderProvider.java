/*
 * Supplies a new EventSource each time get() is called, delegating to createEventSource(). The
 * index is stored, but every switch branch in both methods builds the same kind of object, so its
 * value does not change the result.
 */
package com.rensalix.modules;

import java.util.Objects;

import event.EventSource;
import javax.inject.Provider;

public final class BoardHolderProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final GameModule module;

    public BoardHolderProvider(GameModule module, int index) {
        this.index = index;
        this.module = module;
    }

    /**
     * Fails with NullPointerException when module is null; otherwise no state is kept between
     * calls.
     */
    public EventSource createEventSource() {
        switch (index) {
            case 0:
                {
                    Objects.requireNonNull(module);
                    return new EventSource<>();
                }
            default:
                {
                    Objects.requireNonNull(module);
                    return new EventSource<>();
                }
        }
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return createEventSource();
            default:
                return createEventSource();
        }
    }
}
