package z6;

import com.google.common.base.Throwables;

/** Throwable helpers (Guava's Throwables under the name the files use). */
public final class n_2 {
    private n_2() {
    }

    /** Rethrows the throwable as it is if it is unchecked. */
    public static void c(Throwable throwable) {
        Throwables.throwIfUnchecked(throwable);
    }
}
