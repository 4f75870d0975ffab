/*
 * Creates LeaderboardPanel instances. The UI builder and leaderboard source come from providers at
 * each create call, and the navigator and size come from the caller. Every provider and argument
 * is checked for null first, and the error message gives its index.
 */
package game.ui;

import game.i18n.Localizer;
import javax.inject.Provider;
import game.leaderboard.LeaderboardSource;
import platform.Platform;
import game.builder.UiBuilder;

public final class LeaderboardPanelFactory {
  public final Provider<UiBuilder> widgetsProvider;

  public final Provider<Localizer> localizerProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<LeaderboardSource> leaderboardSourceProvider;

  public LeaderboardPanelFactory(Provider<UiBuilder> widgetsProvider,
      Provider<Localizer> localizerProvider, Provider<Platform> platformProvider,
      Provider<LeaderboardSource> leaderboardSourceProvider) {
    this.widgetsProvider = checkNotNullArg(widgetsProvider, 1);
    this.localizerProvider = checkNotNullArg(localizerProvider, 2);
    this.platformProvider = checkNotNullArg(platformProvider, 3);
    this.leaderboardSourceProvider = checkNotNullArg(leaderboardSourceProvider, 4);
  }

  public LeaderboardPanel create(wc.ScreenNavigator navigator, gb.Size size) {
    // The providers are queried on every call, and indices 1 to 4 follow the panel constructor's
    // parameter order.
    return new LeaderboardPanel(checkNotNullArg(widgetsProvider.get(), 1), checkNotNullArg(leaderboardSourceProvider.get(), 2), checkNotNullArg(navigator, 3), checkNotNullArg(size, 4));
  }

  /**
   * Returns its argument unchanged, so the check can wrap an assignment or a call argument inline.
   */
  public static <T> T checkNotNullArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
