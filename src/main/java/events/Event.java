package events;

/**
 * An event with its type. The int constructor serves the events the code builds by a number
 * (new Event(9)): the number is kept in {@link #id} and such an event has the type NONE.
 */
public class Event extends Message {

    public final int id;

    public final EventType type;

    public Event(EventType type) {
        this.id = -1;
        this.type = type;
    }

    public Event(int id) {
        this.id = id;
        this.type = EventType.NONE;
    }

    public EventType getType() {
        return type;
    }
}
