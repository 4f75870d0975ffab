package va;

/** An event MessagePredicate picks out by its class. */
public class MoveEvent extends events.Event {

    public MoveEvent(events.EventType type) {
        super(type);
    }
}
