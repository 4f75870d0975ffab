/*
 * Supplies TwoPlayerPanelFactory through the Provider interface, holding seven service providers
 * and passing them on unchanged. Each get call builds a new factory, and the null checks run in
 * the factory's constructor rather than here.
 */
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
  public final Provider<Localizer> localizerProvider;

  public final Provider<UiBuilder> widgetsProvider;

  public final Provider<AiFactory> aiProvider;

  public final Provider<GameSession> gameSessionProvider;

  public final Provider<TimerService> timerProvider;

  public final Provider<EventSource> eventSourceProvider;

  public final Provider<AIDifficultyRenderingConfigurator> difficultyProvider;

  public TwoPlayerPanelFactoryProvider(Provider<Localizer> localizerProvider,
      Provider<UiBuilder> widgetsProvider, Provider<AiFactory> aiProvider,
      Provider<GameSession> gameSessionProvider, Provider<TimerService> timerProvider,
      Provider<EventSource> eventSourceProvider,
      Provider<AIDifficultyRenderingConfigurator> difficultyProvider) {
    // Stored without checks, so a null provider shows up only when get builds the factory.
    this.localizerProvider = localizerProvider;
    this.widgetsProvider = widgetsProvider;
    this.aiProvider = aiProvider;
    this.gameSessionProvider = gameSessionProvider;
    this.timerProvider = timerProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.difficultyProvider = difficultyProvider;
  }

  @Override
  public TwoPlayerPanelFactory get() {
    // Each call returns a new factory, but all of them share the same providers, so any sharing of
    // services comes from those providers.
    return new TwoPlayerPanelFactory(localizerProvider, widgetsProvider, aiProvider, gameSessionProvider, timerProvider, eventSourceProvider, difficultyProvider);
  }
}
