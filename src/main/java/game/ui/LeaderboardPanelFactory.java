package game.ui;

import game.i18n.Localizer;
import javax.inject.Provider;
import game.leaderboard.LeaderboardSource;
import platform.Platform;
import game.builder.UiBuilder;

public final class LeaderboardPanelFactory {
  public final Provider<UiBuilder> widgetsProvider;

  public final Provider<Localizer> boardProvider;

  public final Provider<Platform> leaderboardProvider;

  public final Provider<LeaderboardSource> timerProvider;

  public LeaderboardPanelFactory(Provider<UiBuilder> widgetsProvider,
      Provider<Localizer> boardProvider, Provider<Platform> leaderboardProvider,
      Provider<LeaderboardSource> timerProvider) {
    this.widgetsProvider = checkNotNullArg(widgetsProvider, 1);
    this.boardProvider = checkNotNullArg(boardProvider, 2);
    this.leaderboardProvider = checkNotNullArg(leaderboardProvider, 3);
    this.timerProvider = checkNotNullArg(timerProvider, 4);
  }

  public LeaderboardPanel create(wc.ScreenNavigator scrollPane, gb.Size size) {
    return new LeaderboardPanel(checkNotNullArg(widgetsProvider.get(), 1), checkNotNullArg(timerProvider.get(), 2), checkNotNullArg(scrollPane, 3), checkNotNullArg(size, 4));
  }

  public static <T> T checkNotNullArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
