/*
 * Filters events and messages for Guava Predicate users, with the test chosen by kind. The shared
 * constants cover kinds 0 to 4. Each branch casts its argument first, so a wrong type throws
 * ClassCastException. A null passes the cast and fails instanceof, but throws NullPointerException
 * in kind 1.
 */
package app.glue;

import events.AdsDisabledEvent;
import events.Event;
import events.EventType;
import events.GeneralMessage;
import events.Message;
import events.UpdateMessage;

import com.google.common.base.Predicate;

public final class EventPredicate implements Predicate {

    public static final EventPredicate ADS_DISABLED_FILTER = new EventPredicate(0);

    public static final EventPredicate PIECE_SET_FILTER = new EventPredicate(1);

    public static final EventPredicate PLAYER_MOVE_FILTER = new EventPredicate(2);

    public static final EventPredicate BOARD_CHANGE_FILTER = new EventPredicate(3);

    public static final EventPredicate GENERAL_EVENT_FILTER = new EventPredicate(4);

    public final int kind;

    public EventPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object o) {
        switch (kind) {
            case 0:
                return (Event) o instanceof AdsDisabledEvent;
            case 1:
                return ((Event) o).getType() == EventType.PIECE_SET_CHANGED;
            // Kinds 2 and 3 run the same UpdateMessage test.
            case 2:
                return (Message) o instanceof UpdateMessage;
            case 3:
                return (Message) o instanceof UpdateMessage;
            default:
                return (Message) o instanceof GeneralMessage;
        }
    }
}
