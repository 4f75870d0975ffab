package game.ui;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;
import javax.inject.Provider;

/**
 * Provider that builds a fresh MenuDependencies on every get(). The providers are stored here
 * without checks; MenuDependencies rejects any null ones when get() runs.
 */
public final class MenuDependenciesFactory implements Provider {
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

   public MenuDependenciesFactory(Provider<game.i18n.Localizer> configProvider, Provider<game.builder.UiBuilder> uiProvider, Provider<platform.Platform> platformProvider, Provider<wc.MainController> managerProvider, Provider<app.glue.PlayerMode> playerModeProvider, Provider<game.app.LicenseType> editionProvider, Provider<logging.ComponentRegistry> loggerProvider, Provider<MenuScreen.MenuFlags> menuFlagsProvider, Provider<app.game.screen.MoveOptions> iapProvider, Provider<MenuScreen.ToggleFlag> toggleProvider, Provider<MenuScreen.ActionFlag> actionProvider, Provider<PageStore> secondaryProvider, Provider<PieceSet> boardProvider, Provider<IndexHolder> tutorialProvider, Provider<vb.IapAvailability> restoreProvider, Provider<ba.IapHelper> iapHelperProvider, Provider<events.EventBus<events.Event>> dispatcherProvider, Provider<game.services.Sessions> adsProvider, Provider<PurchaseManager> purchaseManagerProvider, Provider<pc.GameController> controllerProvider, Provider<Locale> localeProvider, Provider<app.game.screen.BoardView> saveProvider, Provider<qf.ItemProvider> itemFactoryProvider) {
      this.configProvider = configProvider;
      this.uiProvider = uiProvider;
      this.platformProvider = platformProvider;
      this.managerProvider = managerProvider;
      this.playerModeProvider = playerModeProvider;
      this.editionProvider = editionProvider;
      this.loggerProvider = loggerProvider;
      this.menuFlagsProvider = menuFlagsProvider;
      this.iapProvider = iapProvider;
      this.toggleProvider = toggleProvider;
      this.actionProvider = actionProvider;
      this.secondaryProvider = secondaryProvider;
      this.boardProvider = boardProvider;
      this.tutorialProvider = tutorialProvider;
      this.restoreProvider = restoreProvider;
      this.iapHelperProvider = iapHelperProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.adsProvider = adsProvider;
      this.purchaseManagerProvider = purchaseManagerProvider;
      this.controllerProvider = controllerProvider;
      this.localeProvider = localeProvider;
      this.saveProvider = saveProvider;
      this.itemFactoryProvider = itemFactoryProvider;
   }

   @Override
   public Object get() {
      Provider config = this.configProvider;
      Provider ui = this.uiProvider;
      Provider platform = this.platformProvider;
      Provider manager = this.managerProvider;
      Provider playerMode = this.playerModeProvider;
      Provider edition = this.editionProvider;
      Provider logger = this.loggerProvider;
      Provider menuFlags = this.menuFlagsProvider;
      Provider iap = this.iapProvider;
      Provider toggle = this.toggleProvider;
      Provider action = this.actionProvider;
      Provider secondary = this.secondaryProvider;
      Provider board = this.boardProvider;
      Provider tutorial = this.tutorialProvider;
      Provider restore = this.restoreProvider;
      Provider iapHelper = this.iapHelperProvider;
      Provider dispatcher = this.dispatcherProvider;
      Provider ads = this.adsProvider;
      Provider purchaseManager = this.purchaseManagerProvider;
      Provider controller = this.controllerProvider;
      Provider locale = this.localeProvider;
      Provider save = this.saveProvider;
      Provider itemFactory = this.itemFactoryProvider;
      // A new instance is made on every call, and the providers are passed through rather than
      // their values.
      return new MenuDependencies(config, ui, platform, manager, playerMode, edition, logger, menuFlags, iap, toggle, action, secondary, board, tutorial, restore, iapHelper, dispatcher, ads, purchaseManager, controller, locale, save, itemFactory);
   }
}
