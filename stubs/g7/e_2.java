package g7;

import java.util.Map;

import l9.l_2;
import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase's FirebaseApp as app.config.RemoteConfigImpl reads it: the default app,
 * whose components hold the remote config component.
 */
public final class e_2 {
    private static final e_2 DEFAULT = new e_2();

    /** The app's components. */
    public final ComponentContainer d = new ComponentContainer() {
        private final Map<Class<?>, Object> components = Map.of(l_2.class, new l_2());

        @Override
        public <T> T get(Class<T> anInterface) {
            return anInterface.cast(components.get(anInterface));
        }
    };

    /** getInstance */
    public static e_2 b() {
        return DEFAULT;
    }

    /** checkNotDeleted: this app is never deleted. */
    public void a() {
    }
}
