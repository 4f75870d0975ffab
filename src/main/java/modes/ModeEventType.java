package modes;

import events.NewGameEvent;
import predicates.Predicate2;

/** Filters for game mode changes. */
public enum ModeEventType implements Predicate2<Object> {
    /** A game of new settings started. */
    CHANGED;

    @Override
    public boolean apply(Object event) {
        return event instanceof NewGameEvent;
    }
}
