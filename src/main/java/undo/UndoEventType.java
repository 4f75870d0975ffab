package undo;

import events.BoardChangedEvent;
import com.google.common.base.Predicate;

/** Filters for undo updates. */
public enum UndoEventType implements Predicate<Object> {
    /** The position changed (a move or an undo), so undo state and board need redrawing. */
    UPDATED;

    @Override
    public boolean apply(Object event) {
        return event instanceof BoardChangedEvent;
    }
}
