package game.ui;

import com.badlogic.gdx.pay.PurchaseManager;

import java.util.Locale;

/**
 * Provider that builds a fresh MenuDependencies on every get(). The providers are stored here
 * without checks; MenuDependencies rejects any null ones when get() runs.
 */
public final class MenuDependenciesFactory implements me.Provider {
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

   public MenuDependenciesFactory(me.Provider<game.i18n.Localizer> configProvider, me.Provider<game.builder.UiBuilder> uiProvider, me.Provider<platform.Platform> platformProvider, me.Provider<wc.MainController> managerProvider, me.Provider<app.glue.PlayerMode> playerModeProvider, me.Provider<game.app.LicenseType> editionProvider, me.Provider<logging.ComponentRegistry> loggerProvider, me.Provider<MenuScreen.MenuFlags> menuFlagsProvider, me.Provider<app.game.screen.MoveOptions> iapProvider, me.Provider<MenuScreen.ToggleFlag> toggleProvider, me.Provider<MenuScreen.ActionFlag> actionProvider, me.Provider<PageStore> secondaryProvider, me.Provider<PieceSet> boardProvider, me.Provider<IndexHolder> tutorialProvider, me.Provider<vb.IapAvailability> restoreProvider, me.Provider<ba.IapHelper> iapHelperProvider, me.Provider<events.EventBus<events.Event>> dispatcherProvider, me.Provider<game.services.Sessions> adsProvider, me.Provider<PurchaseManager> purchaseManagerProvider, me.Provider<pc.GameController> controllerProvider, me.Provider<Locale> localeProvider, me.Provider<app.game.screen.BoardView> saveProvider, me.Provider<qf.ItemProvider> itemFactoryProvider) {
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
      me.Provider config = this.configProvider;
      me.Provider ui = this.uiProvider;
      me.Provider platform = this.platformProvider;
      me.Provider manager = this.managerProvider;
      me.Provider playerMode = this.playerModeProvider;
      me.Provider edition = this.editionProvider;
      me.Provider logger = this.loggerProvider;
      me.Provider menuFlags = this.menuFlagsProvider;
      me.Provider iap = this.iapProvider;
      me.Provider toggle = this.toggleProvider;
      me.Provider action = this.actionProvider;
      me.Provider secondary = this.secondaryProvider;
      me.Provider board = this.boardProvider;
      me.Provider tutorial = this.tutorialProvider;
      me.Provider restore = this.restoreProvider;
      me.Provider iapHelper = this.iapHelperProvider;
      me.Provider dispatcher = this.dispatcherProvider;
      me.Provider ads = this.adsProvider;
      me.Provider purchaseManager = this.purchaseManagerProvider;
      me.Provider controller = this.controllerProvider;
      me.Provider locale = this.localeProvider;
      me.Provider save = this.saveProvider;
      me.Provider itemFactory = this.itemFactoryProvider;
      // A new instance is made on every call, and the providers are passed through rather than
      // their values.
      return new MenuDependencies(config, ui, platform, manager, playerMode, edition, logger, menuFlags, iap, toggle, action, secondary, board, tutorial, restore, iapHelper, dispatcher, ads, purchaseManager, controller, locale, save, itemFactory);
   }
}
