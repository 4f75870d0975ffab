package a3;

/**
 * Translation keys made from values.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** The key of a number: its digits. */
    public static String toKey(int value) {
        return Integer.toString(value);
    }
}
