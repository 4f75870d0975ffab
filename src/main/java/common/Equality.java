package common;

/** Null-safe equality. */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
