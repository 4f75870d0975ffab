package game.ui;

import javax.inject.Provider;
import scroll.ValueHolder;
import storage.Storage;
import game.services.Sessions;
import game.services.Settings;
import themes.ThemeState;
import themes.ThemeType;
import events.Event;
import events.EventBus;
import events.Message;
import wc.ScreenNavigator;

/**
 * Builds a new BoardThemeScreen on every get() call, fetching each dependency fresh from its
 * provider. These providers are not null-checked, so a null one fails only when get() runs.
 */
public final class BoardThemeScreenProvider implements Provider {
  public final Provider<ThemeType> modeProvider;
  public final Provider<ValueHolder<ScreenNavigator>> boardProvider;
  public final Provider<ThemeState> themeStateProvider;
  public final Provider<EventBus<Message>> busProvider;
  public final Provider<Storage> resourcesProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  public final Provider<BoardThemeScreen.ThemeInfo> themeInfoProvider;
  public final Provider<Sessions> appProvider;
  public final Provider<Settings> settingsProvider;

  public BoardThemeScreenProvider(
      Provider<ThemeType> modeProvider,
      Provider<ValueHolder<ScreenNavigator>> boardProvider,
      Provider<ThemeState> themeStateProvider,
      Provider<EventBus<Message>> busProvider,
      Provider<Storage> resourcesProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<BoardThemeScreen.ThemeInfo> themeInfoProvider,
      Provider<Sessions> appProvider,
      Provider<Settings> settingsProvider) {
    this.modeProvider = modeProvider;
    this.boardProvider = boardProvider;
    this.themeStateProvider = themeStateProvider;
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventBusProvider = eventBusProvider;
    this.themeInfoProvider = themeInfoProvider;
    this.appProvider = appProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // The arguments must follow BoardThemeScreen's parameter order. boardProvider supplies the
    // scroll panes, resourcesProvider the storage and appProvider the sessions.
    return new BoardThemeScreen(modeProvider.get(), boardProvider.get(), themeStateProvider.get(), busProvider.get(), resourcesProvider.get(), eventBusProvider.get(), themeInfoProvider.get(), appProvider.get(), settingsProvider.get());
  }
}
