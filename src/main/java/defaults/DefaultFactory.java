package defaults;

/** The supplier of the per-thread default value that {@code GlobalProviders} holds. */
public final class DefaultFactory {
    public static final mb.e_2<Object> DEFAULT = Object::new;

    private DefaultFactory() {
    }
}
