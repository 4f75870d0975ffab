package va;

/** An event PieceTypePredicate picks out by its class. */
public class HintEvent extends events.Event {

    public HintEvent(events.EventType type) {
        super(type);
    }
}
