/*
 * Creates BoardChooser pages from seven injected providers plus a navigator and size given on each
 * call. Null providers are rejected at construction and null values on each create. The
 * NullPointerException carries the argument's position, 1 to 9, in the BoardChooser constructor.
 */
package game.ui;

import javax.inject.Provider;

public final class BoardChooserFactory {
    public final Provider licenseType;
    public final Provider uiBuilder;
    public final Provider eventBus;
    public final Provider boardSetup;
    public final Provider wallet;
    public final Provider premium;
    public final Provider settings;

    public BoardChooserFactory(Provider licenseType, Provider uiBuilder, Provider eventBus, Provider boardSetup, Provider wallet, Provider premium, Provider settings) {
        this.licenseType = checkNotNull(licenseType, 1);
        this.uiBuilder = checkNotNull(uiBuilder, 2);
        this.eventBus = checkNotNull(eventBus, 3);
        this.boardSetup = checkNotNull(boardSetup, 4);
        this.wallet = checkNotNull(wallet, 5);
        this.premium = checkNotNull(premium, 6);
        this.settings = checkNotNull(settings, 7);
    }

  public BoardChooser create(wc.ScreenNavigator navigator, gb.Size size) {
    // Each provider's get runs once per create, left to right. Its value is null-checked and then
    // cast to the constructor's parameter type, so a value of the wrong type fails with
    // ClassCastException.
    return new BoardChooser((game.app.LicenseType) checkNotNull(licenseType.get(), 1), (game.builder.UiBuilder) checkNotNull(uiBuilder.get(), 2), (events.EventBus) checkNotNull(eventBus.get(), 3), (BoardChooserState) checkNotNull(boardSetup.get(), 4), (CoinStore) checkNotNull(wallet.get(), 5), (game.services.Sessions) checkNotNull(premium.get(), 6), (game.services.Settings) checkNotNull(settings.get(), 7), checkNotNull(navigator, 8), checkNotNull(size, 9));
  }

    /**
     * Passes the reference through when it is non-null.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        } else {
            return reference;
        }
    }
}
