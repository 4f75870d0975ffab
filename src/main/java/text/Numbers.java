package text;

/** Number formatting. */
public final class Numbers {
    private Numbers() {
    }

    /** The number in the radix. */
    public static String format(long number, int radix) {
        return Long.toString(number, radix);
    }
}
