package va;

/** An event MessagePredicate picks out by its class. */
public class SelectEvent extends events.Event {

    public SelectEvent(events.EventType type) {
        super(type);
    }
}
