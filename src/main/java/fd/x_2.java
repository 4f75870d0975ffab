package fd;

import com.google.common.base.Objects;

/** Null-safe equality (Guava's Objects.equal under the name the files use). */
public final class x_2 {
    private x_2() {
    }

    public static boolean r(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
