package events;

/** An event the filters in app.glue pick out by its class. */
public class RoundStartedEvent extends Event {

    public RoundStartedEvent(EventType type) {
        super(type);
    }
}
