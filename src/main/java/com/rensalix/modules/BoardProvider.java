/*
 * Returns a newly created EventSource from every get() call by delegating to createEventSource().
 * Both switches branch on index, yet each branch constructs the same object type, so any index
 * gives the same kind of result.
 */
package com.rensalix.modules;

import java.util.Objects;

import event.EventSource;
import javax.inject.Provider;

public final class BoardProvider implements Provider {
    // Selects which binding get() serves.
    public final int index;
    public final GameModule module;

    public BoardProvider(GameModule module, int index) {
        this.index = index;
        this.module = module;
    }

    /**
     * Requires module to be non-null, else throws NullPointerException, and keeps nothing between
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
