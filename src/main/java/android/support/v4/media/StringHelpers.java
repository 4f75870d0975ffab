package android.support.v4.media;

/** String building helpers shared by several call sites. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends first then second to the builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A builder that starts with the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
