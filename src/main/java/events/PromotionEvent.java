package events;

/** Posted when the promotion dialog was shown. */
public class PromotionEvent extends Event {
    public PromotionEvent(int id) {
        super(id);
    }
}
