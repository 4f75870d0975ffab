package androidx.fragment.app;

/** String building helper shared by several call sites. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }
}
