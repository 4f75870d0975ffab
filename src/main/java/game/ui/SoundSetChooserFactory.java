/*
 * Creates SoundSetChooser screens. Seven providers are checked when the factory is built. create
 * pulls a value from each and checks it with the same index, then checks navigator as 8 and size
 * as 9.
 */
package game.ui;

import game.app.LicenseType;
import game.builder.UiBuilder;
import events.Event;
import events.EventBus;
import javax.inject.Provider;
import game.services.Sessions;
import game.services.Settings;

public final class SoundSetChooserFactory {
  public final Provider<LicenseType> licenseType;

  public final Provider<UiBuilder> uiBuilder;

  public final Provider<EventBus<Event>> eventBus;

  /**
   * Supplies the SoundSetChooserConfig the chooser reads its entries from and reports picks to.
   */
  public final Provider<SoundSetChooserConfig> soundSets;

  public final Provider<CoinStore> wallet;

  public final Provider<Sessions> premium;

  public final Provider<Settings> settings;

  public SoundSetChooserFactory(Provider<LicenseType> licenseType, Provider<UiBuilder> uiBuilder,
      Provider<EventBus<Event>> eventBus, Provider<SoundSetChooserConfig> soundSets,
      Provider<CoinStore> wallet, Provider<Sessions> premium, Provider<Settings> settings) {
    this.licenseType = checkNotNull(licenseType, 1);
    this.uiBuilder = checkNotNull(uiBuilder, 2);
    this.eventBus = checkNotNull(eventBus, 3);
    this.soundSets = checkNotNull(soundSets, 4);
    this.wallet = checkNotNull(wallet, 5);
    this.premium = checkNotNull(premium, 6);
    this.settings = checkNotNull(settings, 7);
  }

  public SoundSetChooser create(wc.ScreenNavigator navigator, gb.Size size) {
    // Providers are queried on each call, and a null value throws before the chooser is
    // constructed.
    return new SoundSetChooser(checkNotNull(licenseType.get(), 1), checkNotNull(uiBuilder.get(), 2), checkNotNull(eventBus.get(), 3), checkNotNull(soundSets.get(), 4), checkNotNull(wallet.get(), 5), checkNotNull(premium.get(), 6), checkNotNull(settings.get(), 7), checkNotNull(navigator, 8), checkNotNull(size, 9));
  }

  /**
   * Returns its argument unchanged; on null it throws with the 1-based index, for example 4 for a
   * null config.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
