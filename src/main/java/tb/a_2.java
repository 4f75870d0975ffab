package tb;

/** A constant the move decoder reads and ignores. */
public final class a_2 {
    public static int a;

    private a_2() {
    }
}
