package game.ui;

import javax.inject.Provider;

/**
 * Holds seventeen providers and passes them unresolved to a new MainMenuFactory on each get().
 */
public final class ScreenProvider2 implements Provider {
    public final Provider dep1;
    public final Provider dep2;
    public final Provider dep3;
    public final Provider dep4;
    public final Provider dep5;
    public final Provider dep6;
    public final Provider dep7;
    public final Provider dep8;
    public final Provider dep9;
    public final Provider dep10;
    public final Provider dep11;
    public final Provider dep12;
    public final Provider dep13;
    public final Provider dep14;
    public final Provider dep15;
    public final Provider dep16;
    public final Provider dep17;


    public ScreenProvider2(Provider dep1, Provider dep2, Provider dep3, Provider dep4, Provider dep5, Provider dep6, Provider dep7, Provider dep8, Provider dep9, Provider dep10, Provider dep11, Provider dep12, Provider dep13, Provider dep14, Provider dep15, Provider dep16, Provider dep17) {
        this.dep1 = dep1;
        this.dep2 = dep2;
        this.dep3 = dep3;
        this.dep4 = dep4;
        this.dep5 = dep5;
        this.dep6 = dep6;
        this.dep7 = dep7;
        this.dep8 = dep8;
        this.dep9 = dep9;
        this.dep10 = dep10;
        this.dep11 = dep11;
        this.dep12 = dep12;
        this.dep13 = dep13;
        this.dep14 = dep14;
        this.dep15 = dep15;
        this.dep16 = dep16;
        this.dep17 = dep17;
    }

    @Override
    public Object get() {
        Provider dep1 = this.dep1;
        Provider dep2 = this.dep2;
        Provider dep3 = this.dep3;
        Provider dep4 = this.dep4;
        Provider dep5 = this.dep5;
        Provider dep6 = this.dep6;
        Provider dep7 = this.dep7;
        Provider dep8 = this.dep8;
        Provider dep9 = this.dep9;
        Provider dep10 = this.dep10;
        Provider dep11 = this.dep11;
        Provider dep12 = this.dep12;
        Provider dep13 = this.dep13;
        Provider dep14 = this.dep14;
        Provider dep15 = this.dep15;
        Provider dep16 = this.dep16;
        Provider dep17 = this.dep17;
        // Argument order must match the MainMenuFactory constructor. Every field is a raw
        // Provider, so a swapped pair still compiles and only goes wrong when the factory resolves
        // the wrong dependency.
        return new MainMenuFactory(dep1, dep2, dep3, dep4, dep5, dep6, dep7, dep8, dep9, dep10, dep11, dep12, dep13, dep14, dep15, dep16, dep17);
    }
}
