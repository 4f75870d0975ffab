/*
 * A Provider that creates a new MenuDependencies on each get call and hands it the 23 providers it
 * was built with. The constructor stores them without checks. A null provider is therefore
 * reported only when get runs and the MenuDependencies constructor throws NullPointerException
 * with that provider's index. Every call returns a distinct MenuDependencies, but all of them
 * share the same provider objects and none is cached.
 */
package game.ui;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * MenuDependencies.
 */
public final class MenuDependenciesFactory implements Provider {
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

   public MenuDependenciesFactory(Provider<game.i18n.Localizer> localizerProvider, Provider<game.builder.UiBuilder> uiProvider, Provider<platform.Platform> platformProvider, Provider<wc.MainController> mainControllerProvider, Provider<app.glue.PlayerMode> playerModeProvider, Provider<game.app.LicenseType> editionProvider, Provider<logging.ComponentRegistry> loggerProvider, Provider<MenuScreen.MenuFlags> menuFlagsProvider, Provider<app.game.screen.MoveOptions> moveOptionsProvider, Provider<MenuScreen.ToggleFlag> toggleProvider, Provider<MenuScreen.ActionFlag> actionProvider, Provider<CoinStore> walletProvider, Provider<PieceSet> pieceSetProvider, Provider<IndexHolder> indexHolderProvider, Provider<vb.IapAvailability> restoreProvider, Provider<ba.IapHelper> iapHelperProvider, Provider<events.EventBus<events.Event>> dispatcherProvider, Provider<game.services.Sessions> premiumProvider, Provider<PurchaseManager> purchaseManagerProvider, Provider<pc.GameController> controllerProvider, Provider<Locale> localeProvider, Provider<app.game.screen.BoardView> boardViewProvider, Provider<qf.ItemProvider> itemFactoryProvider) {
      // Stored as given; null is accepted here and surfaces only when get is called.
      this.localizerProvider = localizerProvider;
      this.uiProvider = uiProvider;
      this.platformProvider = platformProvider;
      this.mainControllerProvider = mainControllerProvider;
      this.playerModeProvider = playerModeProvider;
      this.editionProvider = editionProvider;
      this.loggerProvider = loggerProvider;
      this.menuFlagsProvider = menuFlagsProvider;
      this.moveOptionsProvider = moveOptionsProvider;
      this.toggleProvider = toggleProvider;
      this.actionProvider = actionProvider;
      this.walletProvider = walletProvider;
      this.pieceSetProvider = pieceSetProvider;
      this.indexHolderProvider = indexHolderProvider;
      this.restoreProvider = restoreProvider;
      this.iapHelperProvider = iapHelperProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.premiumProvider = premiumProvider;
      this.purchaseManagerProvider = purchaseManagerProvider;
      this.controllerProvider = controllerProvider;
      this.localeProvider = localeProvider;
      this.boardViewProvider = boardViewProvider;
      this.itemFactoryProvider = itemFactoryProvider;
   }

   @Override
   public Object get() {
      // The argument order must match MenuDependencies' parameter order, because its null-check
      // indices are positional.
      return new MenuDependencies(localizerProvider, uiProvider, platformProvider, mainControllerProvider, playerModeProvider, editionProvider, loggerProvider, menuFlagsProvider, moveOptionsProvider, toggleProvider, actionProvider, walletProvider, pieceSetProvider, indexHolderProvider, restoreProvider, iapHelperProvider, dispatcherProvider, premiumProvider, purchaseManagerProvider, controllerProvider, localeProvider, boardViewProvider, itemFactoryProvider);
   }
}
