/*
 * Builds a new BoardThemeScreen on each get() call, asking every stored provider for its value at
 * that moment. The nine providers are kept in the same order as the screen's constructor
 * parameters, and get() passes their values by position. Any provider added, removed or reordered
 * must therefore be matched in BoardThemeScreen. The raw Provider type means callers receive
 * Object and must cast it to BoardThemeScreen.
 */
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

public final class BoardThemeScreenProvider implements Provider {
  public final Provider<ThemeType> themeTypeProvider;
  public final Provider<ValueHolder<ScreenNavigator>> navigatorHolderProvider;
  public final Provider<ThemeState> themeStateProvider;
  public final Provider<EventBus<Message>> messageBusProvider;
  public final Provider<Storage> storageProvider;
  public final Provider<EventBus<Event>> eventBusProvider;
  public final Provider<BoardThemeScreen.ThemeInfo> themeInfoProvider;
  public final Provider<Sessions> premiumProvider;
  public final Provider<Settings> settingsProvider;

  /**
   * Only stores the providers, without checking or calling them, so a null provider only surfaces
   * as a NullPointerException when get() runs.
   */
  public BoardThemeScreenProvider(
      Provider<ThemeType> themeTypeProvider,
      Provider<ValueHolder<ScreenNavigator>> navigatorHolderProvider,
      Provider<ThemeState> themeStateProvider,
      Provider<EventBus<Message>> messageBusProvider,
      Provider<Storage> storageProvider,
      Provider<EventBus<Event>> eventBusProvider,
      Provider<BoardThemeScreen.ThemeInfo> themeInfoProvider,
      Provider<Sessions> premiumProvider,
      Provider<Settings> settingsProvider) {
    this.themeTypeProvider = themeTypeProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.themeStateProvider = themeStateProvider;
    this.messageBusProvider = messageBusProvider;
    this.storageProvider = storageProvider;
    this.eventBusProvider = eventBusProvider;
    this.themeInfoProvider = themeInfoProvider;
    this.premiumProvider = premiumProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // The arguments must follow BoardThemeScreen's parameter order.
    return new BoardThemeScreen(themeTypeProvider.get(), navigatorHolderProvider.get(), themeStateProvider.get(), messageBusProvider.get(), storageProvider.get(), eventBusProvider.get(), themeInfoProvider.get(), premiumProvider.get(), settingsProvider.get());
  }
}
