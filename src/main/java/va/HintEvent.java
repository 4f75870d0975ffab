package va;

/** An event MessagePredicate picks out by its class. */
public class HintEvent extends events.Event {

    public HintEvent(events.EventType type) {
        super(type);
    }
}
