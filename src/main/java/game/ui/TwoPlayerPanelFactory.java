package game.ui;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import game.ai.AiFactory;
import game.core.GameSession;
import game.i18n.Localizer;
import javax.inject.Provider;
import event.EventSource;
import game.timing.TimerService;
import game.builder.UiBuilder;
import gb.Size;
import wc.ScreenNavigator;

public final class TwoPlayerPanelFactory {
  public final Provider<Localizer> boardProvider;

  public final Provider<UiBuilder> widgetsProvider;

  public final Provider<AiFactory> aiProvider;

  public final Provider<GameSession> eventsProvider;

  public final Provider<TimerService> timerProvider;

  public final Provider<EventSource> configProvider;

  public final Provider<AIDifficultyRenderingConfigurator> difficultyProvider;

  public TwoPlayerPanelFactory(Provider<Localizer> boardProvider,
      Provider<UiBuilder> widgetsProvider, Provider<AiFactory> aiProvider,
      Provider<GameSession> eventsProvider, Provider<TimerService> timerProvider,
      Provider<EventSource> configProvider,
      Provider<AIDifficultyRenderingConfigurator> difficultyProvider) {
    this.boardProvider = checkNotNullArg(boardProvider, 1);
    this.widgetsProvider = checkNotNullArg(widgetsProvider, 2);
    this.aiProvider = checkNotNullArg(aiProvider, 3);
    this.eventsProvider = checkNotNullArg(eventsProvider, 4);
    this.timerProvider = checkNotNullArg(timerProvider, 5);
    this.configProvider = checkNotNullArg(configProvider, 6);
    this.difficultyProvider = checkNotNullArg(difficultyProvider, 7);
  }

  public TwoPlayerPanel create(ScreenNavigator gameState, Size displaySize) {
    return new TwoPlayerPanel(checkNotNullArg(boardProvider.get(), 1),
        checkNotNullArg(widgetsProvider.get(), 2), checkNotNullArg(aiProvider.get(), 3),
        checkNotNullArg(eventsProvider.get(), 4), checkNotNullArg(timerProvider.get(), 5),
        checkNotNullArg(configProvider.get(), 6), checkNotNullArg(difficultyProvider.get(), 7),
        checkNotNullArg(gameState, 8), checkNotNullArg(displaySize, 9));
  }

  public static <T> T checkNotNullArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
