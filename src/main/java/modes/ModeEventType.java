package modes;

import events.NewGameEvent;
import com.google.common.base.Predicate;

/** Filters for game mode changes. */
public enum ModeEventType implements Predicate<Object> {
    /** A game of new settings started. */
    CHANGED;

    @Override
    public boolean apply(Object event) {
        return event instanceof NewGameEvent;
    }
}
