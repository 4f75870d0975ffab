/*
 * Filters game events and messages by kind for Guava Predicate users, exposing kinds 0 to 9 as
 * shared constants. Most kinds are a single instanceof test after a cast to Event or Message. An
 * argument of the wrong type therefore throws ClassCastException rather than returning false.
 * Kinds 3, 7 and 8 share the UpdateMessage test, and kind 9 falls to the default TurnEndedEvent
 * test that kind 2 also uses.
 */
package app.glue;

import events.Event;
import events.EventType;
import events.Message;
import events.MoveMessage;
import events.RoundStartedEvent;
import events.StatusMessage;
import events.TurnEndedEvent;
import events.UpdateMessage;

import com.google.common.base.Predicate;

public final class GameEventPredicate implements Predicate {

    public static final GameEventPredicate MOVE_FILTER = new GameEventPredicate(0);

    public static final GameEventPredicate ROUND_FILTER = new GameEventPredicate(1);

    public static final GameEventPredicate TURN_FILTER = new GameEventPredicate(2);

    public static final GameEventPredicate SCORE_FILTER = new GameEventPredicate(3);

    public static final GameEventPredicate STATUS_FILTER = new GameEventPredicate(4);

    public static final GameEventPredicate MOVE_STATUS_FILTER = new GameEventPredicate(5);

    /**
     * Never return true.
     */
    public static final GameEventPredicate NEVER_FILTER = new GameEventPredicate(6);

    public static final GameEventPredicate TILE_FILTER = new GameEventPredicate(7);

    public static final GameEventPredicate GRID_FILTER = new GameEventPredicate(8);

    /**
     * Kind 9 reaches the default branch, so it matches exactly what TURN_FILTER matches.
     */
    public static final GameEventPredicate LAST_FILTER = new GameEventPredicate(9);

    public final int kind;

    public GameEventPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object o) {
        switch (kind) {
            case 0:
                return (Message) o instanceof MoveMessage;
            case 1:
                return (Event) o instanceof RoundStartedEvent;
            case 2:
                return (Event) o instanceof TurnEndedEvent;
            case 3:
                return (Message) o instanceof UpdateMessage;
            case 4: {
                Message message = (Message) o;
                return message instanceof StatusMessage;
            }
            // Matches either of two event types; a null argument throws NullPointerException at
            // getType.
            case 5: {
                Event event = (Event) o;
                return event.getType() == EventType.MOVE_MADE
                        || event.getType() == EventType.PUZZLE_STATUS_UPDATED;
            }
            // The cast still runs, so a non-Event throws ClassCastException here instead of
            // returning false.
            case 6: {
                Event event = (Event) o;
                return false;
            }
            case 7:
                return (Message) o instanceof UpdateMessage;
            case 8:
                return (Message) o instanceof UpdateMessage;
            default:
                return (Event) o instanceof TurnEndedEvent;
        }
    }

}
