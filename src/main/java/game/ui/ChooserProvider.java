package game.ui;

import javax.inject.Provider;

/**
 * Provider that picks one of two chooser factories by mode. Both factories get the same seven
 * providers in the same order.
 */
public final class ChooserProvider implements Provider {
    public final Provider dep1;
    public final Provider dep2;
    public final Provider dep3;
    public final Provider dep4;
    public final Provider dep5;
    public final Provider dep6;
    public final Provider dep7;
    public final int mode;

    public ChooserProvider(Provider dep1, Provider dep2, Provider dep3, Provider dep4, Provider dep5, Provider dep6, Provider dep7, int mode) {
        this.mode = mode;
        this.dep1 = dep1;
        this.dep2 = dep2;
        this.dep3 = dep3;
        this.dep4 = dep4;
        this.dep5 = dep5;
        this.dep6 = dep6;
        this.dep7 = dep7;
    }

    @Override
    public Object get() {
        // Mode 0 yields a SoundSetChooserFactory. Every other value, including negatives, yields
        // an AvatarChooserFactory. Each call builds a new factory.
        switch (mode) {
            case 0:
                Provider dep1 = this.dep1;
                Provider dep2 = this.dep2;
                Provider dep3 = this.dep3;
                Provider dep4 = this.dep4;
                Provider dep5 = this.dep5;
                Provider dep6 = this.dep6;
                Provider dep7 = this.dep7;
                return new SoundSetChooserFactory(dep1, dep2, dep3, dep4, dep5, dep6, dep7);
            default:
                dep1 = this.dep1;
                dep2 = this.dep2;
                dep3 = this.dep3;
                dep4 = this.dep4;
                dep5 = this.dep5;
                dep6 = this.dep6;
                dep7 = this.dep7;
                return new AvatarChooserFactory(dep1, dep2, dep3, dep4, dep5, dep6, dep7);
        }
    }
}
