package androidx.fragment.app;

/**
 * The app's hidden strings: each reads as a neutral placeholder made from its number.
 */
public final class y0_2 {
    public static String a(int id) {
        return "#" + id;
    }

    /** Posts the event with the id. */
    public static void postEvent(int id, events.EventBus events) {
        events.post(new events.Event(id));
    }
}
