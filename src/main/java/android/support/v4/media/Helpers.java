package android.support.v4.media;

/** Unboxing and event helper shared by several call sites. */
public final class Helpers {
    private Helpers() {
    }

    /** The flag's value. */
    public static boolean unbox(Boolean flag) {
        return flag;
    }

    /** Posts the event with the id. */
    public static void postEvent(int id, events.EventBus events) {
        events.post(new events.Event(id));
    }
}
