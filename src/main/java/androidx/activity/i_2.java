package androidx.activity;

import com.google.common.base.Preconditions;

/** Argument and state checks (Guava's Preconditions under the name the files use). */
public final class i_2 {
    private i_2() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void y(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void z(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    /** Throws NullPointerException when the reference is null, else returns it. */
    public static <T> T V(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
