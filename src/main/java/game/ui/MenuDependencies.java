/*
 * Holds one provider for each menu-screen dependency and builds MenuScreen instances from them.
 * The constructor rejects any null provider. Each call to create calls every provider's get,
 * null-checks the result, and passes it to the MenuScreen constructor together with the caller's
 * navigator and size. Providers are read at create time, not at construction, so each screen
 * receives whatever the providers return on that call.
 */
package game.ui;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;
import javax.inject.Provider;

public final class MenuDependencies {
   public final Provider<game.i18n.Localizer> localizerProvider;
   public final Provider<game.builder.UiBuilder> uiProvider;
   public final Provider<platform.Platform> platformProvider;
   public final Provider<wc.MainController> mainControllerProvider;
   public final Provider<app.glue.PlayerMode> playerModeProvider;
   public final Provider<game.app.LicenseType> editionProvider;
   public final Provider<logging.ComponentRegistry> loggerProvider;
   public final Provider<MenuScreen.MenuFlags> menuFlagsProvider;
   public final Provider<app.game.screen.MoveOptions> moveOptionsProvider;
   public final Provider<MenuScreen.ToggleFlag> toggleProvider;
   public final Provider<MenuScreen.ActionFlag> actionProvider;
   public final Provider<CoinStore> walletProvider;
   public final Provider<PieceSet> pieceSetProvider;
   public final Provider<IndexHolder> indexHolderProvider;
   public final Provider<vb.IapAvailability> restoreProvider;
   public final Provider<ba.IapHelper> iapHelperProvider;
   public final Provider<events.EventBus<events.Event>> dispatcherProvider;
   public final Provider<game.services.Sessions> premiumProvider;
   public final Provider<PurchaseManager> purchaseManagerProvider;
   public final Provider<pc.GameController> controllerProvider;
   public final Provider<Locale> localeProvider;
   public final Provider<app.game.screen.BoardView> boardViewProvider;
   public final Provider<qf.ItemProvider> itemFactoryProvider;

   public MenuDependencies(Provider<game.i18n.Localizer> localizerProvider, Provider<game.builder.UiBuilder> uiProvider, Provider<platform.Platform> platformProvider, Provider<wc.MainController> mainControllerProvider, Provider<app.glue.PlayerMode> playerModeProvider, Provider<game.app.LicenseType> editionProvider, Provider<logging.ComponentRegistry> loggerProvider, Provider<MenuScreen.MenuFlags> menuFlagsProvider, Provider<app.game.screen.MoveOptions> moveOptionsProvider, Provider<MenuScreen.ToggleFlag> toggleProvider, Provider<MenuScreen.ActionFlag> actionProvider, Provider<CoinStore> walletProvider, Provider<PieceSet> pieceSetProvider, Provider<IndexHolder> indexHolderProvider, Provider<vb.IapAvailability> restoreProvider, Provider<ba.IapHelper> iapHelperProvider, Provider<events.EventBus<events.Event>> dispatcherProvider, Provider<game.services.Sessions> premiumProvider, Provider<PurchaseManager> purchaseManagerProvider, Provider<pc.GameController> controllerProvider, Provider<Locale> localeProvider, Provider<app.game.screen.BoardView> boardViewProvider, Provider<qf.ItemProvider> itemFactoryProvider) {
      // Indices 1 to 23 follow the constructor's parameter order, so the exception message points
      // to the null argument. For example, a null walletProvider fails with index 12.
      this.localizerProvider = checkNotNull(localizerProvider, 1);
      this.uiProvider = checkNotNull(uiProvider, 2);
      this.platformProvider = checkNotNull(platformProvider, 3);
      this.mainControllerProvider = checkNotNull(mainControllerProvider, 4);
      this.playerModeProvider = checkNotNull(playerModeProvider, 5);
      this.editionProvider = checkNotNull(editionProvider, 6);
      this.loggerProvider = checkNotNull(loggerProvider, 7);
      this.menuFlagsProvider = checkNotNull(menuFlagsProvider, 8);
      this.moveOptionsProvider = checkNotNull(moveOptionsProvider, 9);
      this.toggleProvider = checkNotNull(toggleProvider, 10);
      this.actionProvider = checkNotNull(actionProvider, 11);
      this.walletProvider = checkNotNull(walletProvider, 12);
      this.pieceSetProvider = checkNotNull(pieceSetProvider, 13);
      this.indexHolderProvider = checkNotNull(indexHolderProvider, 14);
      this.restoreProvider = checkNotNull(restoreProvider, 15);
      this.iapHelperProvider = checkNotNull(iapHelperProvider, 16);
      this.dispatcherProvider = checkNotNull(dispatcherProvider, 17);
      this.premiumProvider = checkNotNull(premiumProvider, 18);
      this.purchaseManagerProvider = checkNotNull(purchaseManagerProvider, 19);
      this.controllerProvider = checkNotNull(controllerProvider, 20);
      this.localeProvider = checkNotNull(localeProvider, 21);
      this.boardViewProvider = checkNotNull(boardViewProvider, 22);
      this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 23);
   }

   /**
    * Builds a new menu screen from the providers' current values, each checked with the index of
    * its constructor argument. The game controller (#20 here) is not one of the screen's arguments.
    */
   public MenuScreen create(wc.ScreenNavigator navigator, gb.Size size) {
      // Java evaluates arguments left to right, so the first null result throws before any later
      // provider's get is called. The navigator and size pass through without a check.
      return new MenuScreen(checkNotNull(localizerProvider.get(), 1), checkNotNull(uiProvider.get(), 2), checkNotNull(platformProvider.get(), 3), checkNotNull(mainControllerProvider.get(), 4), checkNotNull(playerModeProvider.get(), 5), checkNotNull(editionProvider.get(), 6), checkNotNull(loggerProvider.get(), 7), checkNotNull(menuFlagsProvider.get(), 8), checkNotNull(moveOptionsProvider.get(), 9), checkNotNull(toggleProvider.get(), 10), checkNotNull(actionProvider.get(), 11), checkNotNull(walletProvider.get(), 12), checkNotNull(pieceSetProvider.get(), 13), checkNotNull(indexHolderProvider.get(), 14), checkNotNull(restoreProvider.get(), 15), checkNotNull(iapHelperProvider.get(), 16), checkNotNull(dispatcherProvider.get(), 17), checkNotNull(premiumProvider.get(), 18), checkNotNull(purchaseManagerProvider.get(), 19), checkNotNull(localeProvider.get(), 20), checkNotNull(boardViewProvider.get(), 21), checkNotNull(itemFactoryProvider.get(), 22), navigator, size);
   }

   /**
    * Returns the value unchanged when it is non-null, so it can wrap an expression inside an
    * assignment or argument list. Otherwise it throws NullPointerException with the index at the
    * end of the message, for example 7 for the logger registry.
    */
   public static <T> T checkNotNull(T value, int index) {
      if(value == null) {
         throw new NullPointerException(androidx.fragment.app.TextHelpers.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
      } else {
         return value;
      }
   }
}
