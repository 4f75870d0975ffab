package a3;

/** String joining helper. */
public final class Strings {
    private Strings() {
    }

    /** The three texts joined in order. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
