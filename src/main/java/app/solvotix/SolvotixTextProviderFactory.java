package app.solvotix;

/**
 * Each get call returns a new text provider. INSTANCE is the one shared factory.
 */
public final class SolvotixTextProviderFactory implements me.a_2 {
    @Override
    public Object get() {
        return new SolvotixTextProvider();
    }

    public static final class TextProviderFactoryHolder {
        public static final SolvotixTextProviderFactory INSTANCE = new SolvotixTextProviderFactory();
    }
}
