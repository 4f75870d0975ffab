/*
 * Filters puzzle events and messages by kind for Guava Predicate users, exposing kinds 0 to 6 as
 * shared constants. Each branch casts its argument, so a wrong type throws ClassCastException.
 * Type-based kinds 3 and 5 throw NullPointerException on null, while instanceof kinds return
 * false. IAP_CHANGED is the same object as PUZZLE_EXTRA_FILTER, so it applies the kind 4 test.
 */
package app.glue;

import events.Event;
import events.EventType;
import events.GeneralMessage;
import events.Message;
import events.PuzzleAddedEvent;
import events.UpdateMessage;

import com.google.common.base.Predicate;

public final class PuzzleEventPredicate implements Predicate {

    public static final PuzzleEventPredicate PUZZLE_ADDED_FILTER = new PuzzleEventPredicate(0);

    public static final PuzzleEventPredicate PUZZLE_TYPE_FILTER = new PuzzleEventPredicate(1);

    public static final PuzzleEventPredicate PUZZLE_SECOND_FILTER = new PuzzleEventPredicate(2);

    public static final PuzzleEventPredicate PUZZLE_UPDATE_FILTER = new PuzzleEventPredicate(3);

    public static final PuzzleEventPredicate PUZZLE_EXTRA_FILTER = new PuzzleEventPredicate(4);

    /** The in-app purchases changed (kind 4). */
    public static final PuzzleEventPredicate IAP_CHANGED = PUZZLE_EXTRA_FILTER;

    public static final PuzzleEventPredicate PUZZLE_CHANGED_FILTER = new PuzzleEventPredicate(5);

    public static final PuzzleEventPredicate PUZZLE_DEFAULT_FILTER = new PuzzleEventPredicate(6);

    public final int kind;

    public PuzzleEventPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object o) {
        switch (kind) {
            case 0:
                return (Event) o instanceof PuzzleAddedEvent;
            // Kinds 1 and 2 run the same UpdateMessage test.
            case 1:
                return (Message) o instanceof UpdateMessage;
            case 2:
                return (Message) o instanceof UpdateMessage;
            case 3: {
                Event event = (Event) o;
                return event.getType() == EventType.PUZZLE_BOARD_UPDATED;
            }
            // Kind 4 performs the same PuzzleAddedEvent check as kind 0, only through a local
            // variable.
            case 4: {
                Event event = (Event) o;
                return event instanceof PuzzleAddedEvent;
            }
            case 5:
                return ((Event) o).getType() == EventType.PUZZLE_CHANGED;
            // Kind 6 and any kind above it land here.
            default:
                return (Message) o instanceof GeneralMessage;
        }
    }

}
