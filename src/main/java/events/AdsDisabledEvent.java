package events;

/** An event the filters in app.glue pick out by its class. */
public class AdsDisabledEvent extends Event {

    public AdsDisabledEvent(EventType type) {
        super(type);
    }
}
