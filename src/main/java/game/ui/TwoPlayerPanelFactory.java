/*
 * Creates TwoPlayerPanel instances for the caller's navigator and size, and fills the other seven
 * constructor arguments from providers queried on each create call. The constructor and create
 * both check every provider, provided value and argument for null. A failed check throws a
 * NullPointerException whose message gives that argument's index.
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
import gb.Size;
import wc.ScreenNavigator;

public final class TwoPlayerPanelFactory {
  public final Provider<Localizer> localizerProvider;

  public final Provider<UiBuilder> widgetsProvider;

  public final Provider<AiFactory> aiProvider;

  public final Provider<GameSession> gameSessionProvider;

  public final Provider<TimerService> timerProvider;

  public final Provider<EventSource> eventSourceProvider;

  public final Provider<AIDifficultyRenderingConfigurator> difficultyProvider;

  public TwoPlayerPanelFactory(Provider<Localizer> localizerProvider,
      Provider<UiBuilder> widgetsProvider, Provider<AiFactory> aiProvider,
      Provider<GameSession> gameSessionProvider, Provider<TimerService> timerProvider,
      Provider<EventSource> eventSourceProvider,
      Provider<AIDifficultyRenderingConfigurator> difficultyProvider) {
    // Indices 1 to 7 follow the constructor's order, so the message points at the provider that
    // was null.
    this.localizerProvider = checkNotNullArg(localizerProvider, 1);
    this.widgetsProvider = checkNotNullArg(widgetsProvider, 2);
    this.aiProvider = checkNotNullArg(aiProvider, 3);
    this.gameSessionProvider = checkNotNullArg(gameSessionProvider, 4);
    this.timerProvider = checkNotNullArg(timerProvider, 5);
    this.eventSourceProvider = checkNotNullArg(eventSourceProvider, 6);
    this.difficultyProvider = checkNotNullArg(difficultyProvider, 7);
  }

  public TwoPlayerPanel create(ScreenNavigator navigator, Size size) {
    // Each call asks every provider again, so whether panels share a service depends on that
    // provider. The navigator and size use indices 8 and 9.
    return new TwoPlayerPanel(checkNotNullArg(localizerProvider.get(), 1),
        checkNotNullArg(widgetsProvider.get(), 2), checkNotNullArg(aiProvider.get(), 3),
        checkNotNullArg(gameSessionProvider.get(), 4), checkNotNullArg(timerProvider.get(), 5),
        checkNotNullArg(eventSourceProvider.get(), 6), checkNotNullArg(difficultyProvider.get(), 7),
        checkNotNullArg(navigator, 8), checkNotNullArg(size, 9));
  }

  /**
   * Returns the argument so the check can wrap an expression inline; a null reports only its
   * index, not its name.
   */
  public static <T> T checkNotNullArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
