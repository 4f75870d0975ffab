package events;

/** Posted when the rate dialog was shown. */
public class RateEvent extends Event {
    public RateEvent(int id) {
        super(id);
    }
}
