package game.ui;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Holds one provider per dependency of the menu screen. Only the providers are checked here; the
 * values they supply are not fetched or checked.
 */
public final class MenuDependencies {
   public final me.Provider<game.i18n.Localizer> configProvider;
   public final me.Provider<game.builder.UiBuilder> uiProvider;
   public final me.Provider<platform.Platform> platformProvider;
   public final me.Provider<wc.MainController> managerProvider;
   public final me.Provider<app.glue.PlayerMode> playerModeProvider;
   public final me.Provider<game.app.LicenseType> editionProvider;
   public final me.Provider<logging.ComponentRegistry> loggerProvider;
   public final me.Provider<MenuScreen.MenuFlags> menuFlagsProvider;
   public final me.Provider<app.game.screen.MoveOptions> iapProvider;
   public final me.Provider<MenuScreen.ToggleFlag> toggleProvider;
   public final me.Provider<MenuScreen.ActionFlag> actionProvider;
   public final me.Provider<PageStore> secondaryProvider;
   public final me.Provider<PieceSet> boardProvider;
   public final me.Provider<IndexHolder> tutorialProvider;
   public final me.Provider<vb.IapAvailability> restoreProvider;
   public final me.Provider<ba.IapHelper> iapHelperProvider;
   public final me.Provider<events.EventBus<events.Event>> dispatcherProvider;
   public final me.Provider<game.services.Sessions> adsProvider;
   public final me.Provider<PurchaseManager> purchaseManagerProvider;
   public final me.Provider<pc.GameController> controllerProvider;
   public final me.Provider<Locale> localeProvider;
   public final me.Provider<app.game.screen.BoardView> saveProvider;
   public final me.Provider<qf.ItemProvider> itemFactoryProvider;

   public MenuDependencies(me.Provider<game.i18n.Localizer> configProvider, me.Provider<game.builder.UiBuilder> uiProvider, me.Provider<platform.Platform> platformProvider, me.Provider<wc.MainController> managerProvider, me.Provider<app.glue.PlayerMode> playerModeProvider, me.Provider<game.app.LicenseType> editionProvider, me.Provider<logging.ComponentRegistry> loggerProvider, me.Provider<MenuScreen.MenuFlags> menuFlagsProvider, me.Provider<app.game.screen.MoveOptions> iapProvider, me.Provider<MenuScreen.ToggleFlag> toggleProvider, me.Provider<MenuScreen.ActionFlag> actionProvider, me.Provider<PageStore> secondaryProvider, me.Provider<PieceSet> boardProvider, me.Provider<IndexHolder> tutorialProvider, me.Provider<vb.IapAvailability> restoreProvider, me.Provider<ba.IapHelper> iapHelperProvider, me.Provider<events.EventBus<events.Event>> dispatcherProvider, me.Provider<game.services.Sessions> adsProvider, me.Provider<PurchaseManager> purchaseManagerProvider, me.Provider<pc.GameController> controllerProvider, me.Provider<Locale> localeProvider, me.Provider<app.game.screen.BoardView> saveProvider, me.Provider<qf.ItemProvider> itemFactoryProvider) {
      // The indices run from 1 to 23 in parameter order, so the index in an error message names
      // the argument that was null. New parameters need the next index, and reordering means
      // renumbering.
      this.configProvider = (me.Provider)checkNotNull(configProvider, 1);
      this.uiProvider = (me.Provider)checkNotNull(uiProvider, 2);
      this.platformProvider = (me.Provider)checkNotNull(platformProvider, 3);
      this.managerProvider = (me.Provider)checkNotNull(managerProvider, 4);
      this.playerModeProvider = (me.Provider)checkNotNull(playerModeProvider, 5);
      this.editionProvider = (me.Provider)checkNotNull(editionProvider, 6);
      this.loggerProvider = (me.Provider)checkNotNull(loggerProvider, 7);
      this.menuFlagsProvider = (me.Provider)checkNotNull(menuFlagsProvider, 8);
      this.iapProvider = (me.Provider)checkNotNull(iapProvider, 9);
      this.toggleProvider = (me.Provider)checkNotNull(toggleProvider, 10);
      this.actionProvider = (me.Provider)checkNotNull(actionProvider, 11);
      this.secondaryProvider = (me.Provider)checkNotNull(secondaryProvider, 12);
      this.boardProvider = (me.Provider)checkNotNull(boardProvider, 13);
      this.tutorialProvider = (me.Provider)checkNotNull(tutorialProvider, 14);
      this.restoreProvider = (me.Provider)checkNotNull(restoreProvider, 15);
      this.iapHelperProvider = (me.Provider)checkNotNull(iapHelperProvider, 16);
      this.dispatcherProvider = (me.Provider)checkNotNull(dispatcherProvider, 17);
      this.adsProvider = (me.Provider)checkNotNull(adsProvider, 18);
      this.purchaseManagerProvider = (me.Provider)checkNotNull(purchaseManagerProvider, 19);
      this.controllerProvider = (me.Provider)checkNotNull(controllerProvider, 20);
      this.localeProvider = (me.Provider)checkNotNull(localeProvider, 21);
      this.saveProvider = (me.Provider)checkNotNull(saveProvider, 22);
      this.itemFactoryProvider = (me.Provider)checkNotNull(itemFactoryProvider, 23);
   }

   /**
    * Builds a new menu screen from the providers' current values, each checked with the index of
    * its constructor argument. The game controller (#20 here) is not one of the screen's arguments.
    */
   public MenuScreen create(wc.ScrollPane2 gameController, gb.Size size) {
      return new MenuScreen(checkNotNull(configProvider.get(), 1), checkNotNull(uiProvider.get(), 2), checkNotNull(platformProvider.get(), 3), checkNotNull(managerProvider.get(), 4), checkNotNull(playerModeProvider.get(), 5), checkNotNull(editionProvider.get(), 6), checkNotNull(loggerProvider.get(), 7), checkNotNull(menuFlagsProvider.get(), 8), checkNotNull(iapProvider.get(), 9), checkNotNull(toggleProvider.get(), 10), checkNotNull(actionProvider.get(), 11), checkNotNull(secondaryProvider.get(), 12), checkNotNull(boardProvider.get(), 13), checkNotNull(tutorialProvider.get(), 14), checkNotNull(restoreProvider.get(), 15), checkNotNull(iapHelperProvider.get(), 16), checkNotNull(dispatcherProvider.get(), 17), checkNotNull(adsProvider.get(), 18), checkNotNull(purchaseManagerProvider.get(), 19), checkNotNull(localeProvider.get(), 20), checkNotNull(saveProvider.get(), 21), checkNotNull(itemFactoryProvider.get(), 22), gameController, size);
   }

   /**
    * Returns value unchanged so each assignment can check and store in one step. A null throws
    * NullPointerException, and the message includes the index.
    */
   public static <T> T checkNotNull(T value, int index) {
      if(value == null) {
         throw new NullPointerException(androidx.fragment.app.n_2.c("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
      } else {
         return value;
      }
   }
}
