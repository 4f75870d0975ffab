/*
 * Supplies a new BoardSetup, with its own codec, on each get, while the holder keeps one shared
 * provider instance.
 */
package app.solvotix;

import javax.inject.Provider;

public final class BoardSetupProvider implements Provider {
    public static final class BoardSetupProviderHolder {
        public static final BoardSetupProvider INSTANCE = new BoardSetupProvider();
    }

    @Override
    public Object get() {
        return new BoardSetup();
    }
}
