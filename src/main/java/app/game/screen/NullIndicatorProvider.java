/*
 * Provider that returns a new NullIndicator on every get(); SingletonHolder holds one shared
 * provider, created when the holder class is first used.
 */
package app.game.screen;

import javax.inject.Provider;

public final class NullIndicatorProvider implements Provider {
    public static final class SingletonHolder {
        public static final NullIndicatorProvider INSTANCE = new NullIndicatorProvider();
    }

    @Override
    public Object get() {
        return new NullIndicator();
    }
}
