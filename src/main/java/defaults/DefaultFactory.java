package defaults;

import com.google.common.base.Supplier;

/** The supplier of the per-thread default value that {@code GlobalProviders} holds. */
public final class DefaultFactory {
    public static final Supplier<Object> DEFAULT = Object::new;

    private DefaultFactory() {
    }
}
