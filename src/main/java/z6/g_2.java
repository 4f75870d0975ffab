package z6;

import com.google.common.base.MoreObjects;

/** toString helpers (Guava's MoreObjects under the name the files use). */
public final class g_2 {
    private g_2() {
    }

    /** A helper that names the object's class. */
    public static b_2 a(Object self) {
        return new b_2(self.getClass().getSimpleName(), null);
    }

    /** Builds "Name{key=value, ...}". */
    public static final class b_2 {
        public final MoreObjects.ToStringHelper helper;

        public b_2(String className, Object unused) {
            this.helper = MoreObjects.toStringHelper(className);
        }

        public b_2 d(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
