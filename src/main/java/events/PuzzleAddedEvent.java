package events;

/** An event the filters in app.glue pick out by its class. */
public class PuzzleAddedEvent extends Event {

    public PuzzleAddedEvent(EventType type) {
        super(type);
    }
}
