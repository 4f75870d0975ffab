package android.support.v4.media;

/** String building helpers shared by several call sites. */
public final class b_2 {
    private b_2() {
    }

    /** Appends a then c to the builder and returns the whole text. */
    public static String b(StringBuilder builder, String a, String c) {
        builder.append(a);
        builder.append(c);
        return builder.toString();
    }

    /** A builder that starts with the text. */
    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }
}
