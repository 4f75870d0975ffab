/*
 * Creates a new SolvotixTextProvider on each get, while the holder class keeps a single factory
 * instance for shared use.
 */
package app.solvotix;

import javax.inject.Provider;

public final class SolvotixTextProviderFactory implements Provider {
    @Override
    public Object get() {
        return new SolvotixTextProvider();
    }

    public static final class TextProviderFactoryHolder {
        public static final SolvotixTextProviderFactory INSTANCE = new SolvotixTextProviderFactory();
    }
}
