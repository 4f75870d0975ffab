package game.ui;

import javax.inject.Provider;

public final class BoardChooserFactory {
    public final Provider dep1;
    public final Provider dep2;
    public final Provider dep3;
    public final Provider dep4;
    public final Provider dep5;
    public final Provider dep6;
    public final Provider dep7;

    /**
     * Fails at construction, not at first use, if any provider is null.
     */
    public BoardChooserFactory(Provider dep1, Provider dep2, Provider dep3, Provider dep4, Provider dep5, Provider dep6, Provider dep7) {
        this.dep1 = checkNotNull(dep1, 1);
        this.dep2 = checkNotNull(dep2, 2);
        this.dep3 = checkNotNull(dep3, 3);
        this.dep4 = checkNotNull(dep4, 4);
        this.dep5 = checkNotNull(dep5, 5);
        this.dep6 = checkNotNull(dep6, 6);
        this.dep7 = checkNotNull(dep7, 7);
    }

  public BoardChooser create(wc.ScreenNavigator scrollPane, gb.Size size) {
    return new BoardChooser((game.app.LicenseType) checkNotNull(dep1.get(), 1), (game.builder.UiBuilder) checkNotNull(dep2.get(), 2), (events.EventBus) checkNotNull(dep3.get(), 3), (BoardChooserState) checkNotNull(dep4.get(), 4), (PageStore) checkNotNull(dep5.get(), 5), (game.services.Sessions) checkNotNull(dep6.get(), 6), (game.services.Settings) checkNotNull(dep7.get(), 7), checkNotNull(scrollPane, 8), checkNotNull(size, 9));
  }

    /**
     * Throws NullPointerException naming the 1-based argument index. Otherwise it returns the
     * reference unchanged, so it can be assigned inline.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        } else {
            return reference;
        }
    }
}
