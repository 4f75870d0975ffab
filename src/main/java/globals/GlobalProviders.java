package globals;

import app.inject.ThreadLocalProvider;

/** The process-wide providers the launcher sets at start. */
public final class GlobalProviders {
    public static ThreadLocalProvider<Object> defaultProvider;

    private GlobalProviders() {
    }
}
