/*
 * Returns a new SolvotixPieceImagePathResolver, with an empty prefix, on each get, while the
 * nested holder keeps one shared provider instance.
 */
package app.solvotix;

import javax.inject.Provider;

public final class SolvotixPieceImagePathResolverProvider implements Provider {
    public static final class PathResolverProviderHolder {
        public static final SolvotixPieceImagePathResolverProvider INSTANCE = new SolvotixPieceImagePathResolverProvider();
    }

    @Override
    public Object get() {
        return new SolvotixPieceImagePathResolver();
    }
}
