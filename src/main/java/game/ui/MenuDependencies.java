package game.ui;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;
import javax.inject.Provider;

/**
 * Holds one provider per dependency of the menu screen. Only the providers are checked here; the
 * values they supply are not fetched or checked.
 */
public final class MenuDependencies {
   public final Provider<game.i18n.Localizer> configProvider;
   public final Provider<game.builder.UiBuilder> uiProvider;
   public final Provider<platform.Platform> platformProvider;
   public final Provider<wc.MainController> managerProvider;
   public final Provider<app.glue.PlayerMode> playerModeProvider;
   public final Provider<game.app.LicenseType> editionProvider;
   public final Provider<logging.ComponentRegistry> loggerProvider;
   public final Provider<MenuScreen.MenuFlags> menuFlagsProvider;
   public final Provider<app.game.screen.MoveOptions> iapProvider;
   public final Provider<MenuScreen.ToggleFlag> toggleProvider;
   public final Provider<MenuScreen.ActionFlag> actionProvider;
   public final Provider<PageStore> secondaryProvider;
   public final Provider<PieceSet> boardProvider;
   public final Provider<IndexHolder> tutorialProvider;
   public final Provider<vb.IapAvailability> restoreProvider;
   public final Provider<ba.IapHelper> iapHelperProvider;
   public final Provider<events.EventBus<events.Event>> dispatcherProvider;
   public final Provider<game.services.Sessions> adsProvider;
   public final Provider<PurchaseManager> purchaseManagerProvider;
   public final Provider<pc.GameController> controllerProvider;
   public final Provider<Locale> localeProvider;
   public final Provider<app.game.screen.BoardView> saveProvider;
   public final Provider<qf.ItemProvider> itemFactoryProvider;

   public MenuDependencies(Provider<game.i18n.Localizer> configProvider, Provider<game.builder.UiBuilder> uiProvider, Provider<platform.Platform> platformProvider, Provider<wc.MainController> managerProvider, Provider<app.glue.PlayerMode> playerModeProvider, Provider<game.app.LicenseType> editionProvider, Provider<logging.ComponentRegistry> loggerProvider, Provider<MenuScreen.MenuFlags> menuFlagsProvider, Provider<app.game.screen.MoveOptions> iapProvider, Provider<MenuScreen.ToggleFlag> toggleProvider, Provider<MenuScreen.ActionFlag> actionProvider, Provider<PageStore> secondaryProvider, Provider<PieceSet> boardProvider, Provider<IndexHolder> tutorialProvider, Provider<vb.IapAvailability> restoreProvider, Provider<ba.IapHelper> iapHelperProvider, Provider<events.EventBus<events.Event>> dispatcherProvider, Provider<game.services.Sessions> adsProvider, Provider<PurchaseManager> purchaseManagerProvider, Provider<pc.GameController> controllerProvider, Provider<Locale> localeProvider, Provider<app.game.screen.BoardView> saveProvider, Provider<qf.ItemProvider> itemFactoryProvider) {
      // The indices run from 1 to 23 in parameter order, so the index in an error message names
      // the argument that was null. New parameters need the next index, and reordering means
      // renumbering.
      this.configProvider = (Provider)checkNotNull(configProvider, 1);
      this.uiProvider = (Provider)checkNotNull(uiProvider, 2);
      this.platformProvider = (Provider)checkNotNull(platformProvider, 3);
      this.managerProvider = (Provider)checkNotNull(managerProvider, 4);
      this.playerModeProvider = (Provider)checkNotNull(playerModeProvider, 5);
      this.editionProvider = (Provider)checkNotNull(editionProvider, 6);
      this.loggerProvider = (Provider)checkNotNull(loggerProvider, 7);
      this.menuFlagsProvider = (Provider)checkNotNull(menuFlagsProvider, 8);
      this.iapProvider = (Provider)checkNotNull(iapProvider, 9);
      this.toggleProvider = (Provider)checkNotNull(toggleProvider, 10);
      this.actionProvider = (Provider)checkNotNull(actionProvider, 11);
      this.secondaryProvider = (Provider)checkNotNull(secondaryProvider, 12);
      this.boardProvider = (Provider)checkNotNull(boardProvider, 13);
      this.tutorialProvider = (Provider)checkNotNull(tutorialProvider, 14);
      this.restoreProvider = (Provider)checkNotNull(restoreProvider, 15);
      this.iapHelperProvider = (Provider)checkNotNull(iapHelperProvider, 16);
      this.dispatcherProvider = (Provider)checkNotNull(dispatcherProvider, 17);
      this.adsProvider = (Provider)checkNotNull(adsProvider, 18);
      this.purchaseManagerProvider = (Provider)checkNotNull(purchaseManagerProvider, 19);
      this.controllerProvider = (Provider)checkNotNull(controllerProvider, 20);
      this.localeProvider = (Provider)checkNotNull(localeProvider, 21);
      this.saveProvider = (Provider)checkNotNull(saveProvider, 22);
      this.itemFactoryProvider = (Provider)checkNotNull(itemFactoryProvider, 23);
   }

   /**
    * Builds a new menu screen from the providers' current values, each checked with the index of
    * its constructor argument. The game controller (#20 here) is not one of the screen's arguments.
    */
   public MenuScreen create(wc.ScreenNavigator gameController, gb.Size size) {
      return new MenuScreen(checkNotNull(configProvider.get(), 1), checkNotNull(uiProvider.get(), 2), checkNotNull(platformProvider.get(), 3), checkNotNull(managerProvider.get(), 4), checkNotNull(playerModeProvider.get(), 5), checkNotNull(editionProvider.get(), 6), checkNotNull(loggerProvider.get(), 7), checkNotNull(menuFlagsProvider.get(), 8), checkNotNull(iapProvider.get(), 9), checkNotNull(toggleProvider.get(), 10), checkNotNull(actionProvider.get(), 11), checkNotNull(secondaryProvider.get(), 12), checkNotNull(boardProvider.get(), 13), checkNotNull(tutorialProvider.get(), 14), checkNotNull(restoreProvider.get(), 15), checkNotNull(iapHelperProvider.get(), 16), checkNotNull(dispatcherProvider.get(), 17), checkNotNull(adsProvider.get(), 18), checkNotNull(purchaseManagerProvider.get(), 19), checkNotNull(localeProvider.get(), 20), checkNotNull(saveProvider.get(), 21), checkNotNull(itemFactoryProvider.get(), 22), gameController, size);
   }

   /**
    * Returns value unchanged so each assignment can check and store in one step. A null throws
    * NullPointerException, and the message includes the index.
    */
   public static <T> T checkNotNull(T value, int index) {
      if(value == null) {
         throw new NullPointerException(androidx.fragment.app.TextHelpers.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
      } else {
         return value;
      }
   }
}
