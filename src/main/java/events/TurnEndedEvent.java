package events;

/** An event the filters in app.glue pick out by its class. */
public class TurnEndedEvent extends Event {

    public TurnEndedEvent(EventType type) {
        super(type);
    }
}
