package game.ui;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import game.ai.AiFactory;
import game.core.GameSession;
import game.i18n.Localizer;
import javax.inject.Provider;
import event.EventSource;
import game.timing.TimerService;
import game.builder.UiBuilder;

public final class TwoPlayerPanelFactoryProvider implements Provider<TwoPlayerPanelFactory> {
  public final Provider<Localizer> boardProvider;

  public final Provider<UiBuilder> widgetsProvider;

  public final Provider<AiFactory> aiProvider;

  public final Provider<GameSession> gameProvider;

  public final Provider<TimerService> timerProvider;

  public final Provider<EventSource> eventsProvider;

  public final Provider<AIDifficultyRenderingConfigurator> difficultyProvider;

  public TwoPlayerPanelFactoryProvider(Provider<Localizer> boardProvider,
      Provider<UiBuilder> widgetsProvider, Provider<AiFactory> aiProvider,
      Provider<GameSession> gameProvider, Provider<TimerService> timerProvider,
      Provider<EventSource> eventsProvider,
      Provider<AIDifficultyRenderingConfigurator> difficultyProvider) {
    this.boardProvider = boardProvider;
    this.widgetsProvider = widgetsProvider;
    this.aiProvider = aiProvider;
    this.gameProvider = gameProvider;
    this.timerProvider = timerProvider;
    this.eventsProvider = eventsProvider;
    this.difficultyProvider = difficultyProvider;
  }

  @Override
  public TwoPlayerPanelFactory get() {
    return new TwoPlayerPanelFactory(boardProvider, widgetsProvider, aiProvider, gameProvider, timerProvider, eventsProvider, difficultyProvider);
  }
}
