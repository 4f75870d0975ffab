/*
 * Returns a new SolvotixPieceSideResolver on every get call, while the nested holder creates one
 * provider instance for shared use.
 */
package app.solvotix;

import javax.inject.Provider;

public final class SolvotixPieceSideResolverProvider implements Provider {
    public static final class PieceSideResolverProviderHolder {
        public static final SolvotixPieceSideResolverProvider INSTANCE = new SolvotixPieceSideResolverProvider();
    }

    @Override
    public Object get() {
        return new SolvotixPieceSideResolver();
    }
}
