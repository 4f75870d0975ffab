package androidx.fragment.app;

/** String building helper shared by several call sites. */
public final class n_2 {
    private n_2() {
    }

    /** The text followed by the number. */
    public static String c(String text, int number) {
        return text + number;
    }
}
