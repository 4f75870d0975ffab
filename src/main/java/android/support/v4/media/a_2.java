package android.support.v4.media;

/** Unboxing helper shared by several call sites. */
public final class a_2 {
    private a_2() {
    }

    /** The flag's value. */
    public static boolean f(Boolean flag) {
        return flag;
    }

    /** Posts the event with the id. */
    public static void k(int id, events.EventBus events) {
        events.post(new events.Event(id));
    }
}
