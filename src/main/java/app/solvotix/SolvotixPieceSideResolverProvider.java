package app.solvotix;

/**
 * Each get call returns a new resolver. INSTANCE is the one shared provider.
 */
public final class SolvotixPieceSideResolverProvider implements me.a_2 {
    public static final class PieceSideResolverProviderHolder {
        public static final SolvotixPieceSideResolverProvider INSTANCE = new SolvotixPieceSideResolverProvider();
    }

    @Override
    public Object get() {
        return new SolvotixPieceSideResolver();
    }
}
