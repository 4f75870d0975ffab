/*
 * Builds the main menu panel and its footer, choosing which buttons and entries appear from the
 * platform, edition, player mode, premium session state and injected flags. The constructor stores
 * its dependencies, fetches the item list, and builds the optional restore, share and tutorial
 * buttons once. It then validates the panel and lays it out at the given width; resize repeats
 * those two steps with a new width. getTable, getEntries and getFooterTable build fresh widgets on
 * every call from the width field and the buttons fixed at construction. getFooterTable also
 * replaces the single IAP_CHANGED subscription kept in iapSubscription.
 */
package game.ui;

import platform.Platform;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class MenuScreen extends ui.MenuView implements PanelContent {
   public static final int DEFAULT_MODE = 0;
   /**
    * Both constants are 0.
    */
   public static final int SCREEN_ID = DEFAULT_MODE;
   public final logging.Logger logger;
   public final game.app.LicenseType edition;
   public final events.EventBus<events.Event> dispatcher;
   public final app.glue.PlayerMode playerMode;
   public final wc.ScreenNavigator navigator;
   public final eb.Widget restoreButton;
   public final TextButton actionButton;
   public final ba.IapHelper iapHelper;
   public final app.game.screen.BoardView boardView;
   public final platform.Platform platform;
   public final game.i18n.Localizer strings;
   public final PurchaseManager purchaseManager;
   public final game.builder.UiBuilder buttonFactory;
   public final List<qf.Item> items;
   public final vb.IapAvailability restorable;
   public final game.services.Sessions sessions;
   public final wc.MainController mainController;
   public final app.game.screen.MoveOptions moveOptions;
   public final PieceSet pieces;
   public final Locale locale;
   public final eb.Widget shareButton;
   public final eb.Widget tutorialButton;
   public final MenuScreen.ToggleFlag featureToggle;
   public final MenuScreen.ActionFlag purchaseOption;
   public final MenuFlags menuFlags;
   /**
    * Column width for getTable and getFooterTable, written in the constructor and in resize before
    * each layout. For example, resizing to 720 makes the next columns 720 wide.
    */
   public float width;
   /** The footer's IAP button's subscription, replaced on each layout pass. */
   public events.Subscription iapSubscription;

   public MenuScreen(@Provided game.i18n.Localizer strings, @Provided game.builder.UiBuilder buttonFactory, @Provided platform.Platform platform, @Provided wc.MainController mainController, @Provided app.glue.PlayerMode playerMode, @Provided game.app.LicenseType edition, @Provided logging.ComponentRegistry componentRegistry, @Provided MenuScreen.MenuFlags menuFlags, @Provided app.game.screen.MoveOptions moveOptions, @Provided MenuScreen.ToggleFlag featureToggle, @Provided MenuScreen.ActionFlag purchaseOption, @Provided CoinStore wallet, @Provided PieceSet pieces, @Provided IndexHolder indexHolder, @Provided vb.IapAvailability restorable, @Provided ba.IapHelper iapHelper, @Provided events.EventBus dispatcher, @Provided game.services.Sessions sessions, @Provided PurchaseManager purchaseManager, @Provided Locale locale, @Provided app.game.screen.BoardView boardView, @Provided qf.ItemProvider itemFactory, wc.ScreenNavigator navigator, gb.Size size) {
      this.edition = edition;
      this.featureToggle = featureToggle;
      this.pieces = pieces;
      this.purchaseOption = purchaseOption;
      this.buttonFactory = buttonFactory;
      this.boardView = boardView;
      // Only the logger is kept, not the registry.
      this.logger = componentRegistry.getLogger(MenuScreen.class);
      this.moveOptions = moveOptions;
      this.navigator = navigator;
      this.strings = strings;
      this.playerMode = playerMode;
      this.menuFlags = menuFlags;
      this.platform = platform;
      this.mainController = mainController;
      this.iapHelper = iapHelper;
      this.dispatcher = dispatcher;
      this.purchaseManager = purchaseManager;
      // Fetched once at construction for this platform; getTable hides the items button while this
      // stored list is empty.
      this.items = itemFactory.getItems(platform);
      // Built once and reused: getTable adds this same widget as the last button on every layout
      // pass.
      this.actionButton = buttonFactory.button(androidx.fragment.app.y0_2.a(16), new game.core.MenuAction(navigator, 3));
      // the sound button: the game screen shows on it whether sound is on
      this.muteButton = this.actionButton;
      this.sessions = sessions;
      this.restorable = restorable;
      this.width = size.width;
      this.locale = locale;
      // The restore button exists only if the purchase option is enabled, premium is not active and
      // the platform is not AMAZON. Mobile platforms get an icon button and the rest get a text
      // button. When it is null, getTable leaves it out.
      if (purchaseOption.enabled && !sessions.isActive() && platform != Platform.AMAZON) {
         this.restoreButton = platform.isMobile()?buttonFactory.iconButton(androidx.fragment.app.y0_2.a(11), new actions.ChangeSizeAction(this, 6)):buttonFactory.button(androidx.fragment.app.y0_2.a(11), new dialogs.ShowDialogAction(this, 8));
      } else {
         this.restoreButton = null;
      }

      // The share button is built only under this flag, and getFooterTable adds it under the same
      // final flag, so it is never null when added there.
      if (featureToggle.enabled) {
         this.shareButton = buttonFactory.button(androidx.fragment.app.y0_2.a(29), new androidx.activity.ShowAction(wallet, 8));
      } else {
         this.shareButton = null;
      }

      // Decided once from indexHolder.index at construction. Index 3 builds the tutorial button;
      // any other value leaves it null and getTable skips it.
      if (indexHolder.index == 3) {
         this.tutorialButton = buttonFactory.button(androidx.fragment.app.y0_2.a(46), new MenuCommand(this, 0));
      } else {
         this.tutorialButton = null;
      }

      // validate runs before layoutContent, which receives this screen in both of its first two
      // arguments; width is reassigned the same value inside the call.
      this.validate();
      PanelLayoutUtil.layoutContent(this, this, this.width = size.width, buttonFactory);
   }

   @Override
   public Table getTable() {
      String playLabel = androidx.fragment.app.y0_2.a(4);
      // Play is always the first button and takes autofocus.
      eb.Widget playButton = this.buttonFactory.button(playLabel, new ta.ControllerAction(this.navigator, 1));
      playButton.focus.autofocus = true;
      ArrayList buttons = new ArrayList();
      buttons.add(playButton);
      // Restore follows play only when the constructor built it.
      eb.Widget restore = this.restoreButton;
      if(restore != null) {
         buttons.add(restore);
      }

      // The items button needs an unrestricted platform and at least one item.
      if(!this.platform.isRestricted() && !this.items.isEmpty()) {
         String itemsLabel = androidx.fragment.app.y0_2.a(31);
         buttons.add(this.buttonFactory.button(itemsLabel, new ta.ControllerCommand(this.navigator, 2)));
      }

      eb.Widget tutorial = this.tutorialButton;
      if(tutorial != null) {
         buttons.add(tutorial);
      }

      // The reused action button always closes the column.
      buttons.add(this.actionButton);
      // Stacks the buttons in list order at the screen width, with 140 as the second argument, and
      // then runs updateAll on the same list.
      Table table = fb.Layouts.buildColumn(this.width, 140, buttons);
      eb.Widgets.updateAll(buttons, true);
      return table;
   }

   @Override
   public List<MenuItem> getEntries() {
      ArrayList<MenuItem> entries = new ArrayList<>();
      // New Game is hidden only in ONE_PLAYER mode with exactly one piece set entry. ONE_PLAYER
      // with two entries still shows it, and so does any other mode.
      if(this.playerMode != app.glue.PlayerMode.ONE_PLAYER || this.pieces.entries.size() != 1) {
         String newGameLabel = this.strings.translate("board_common", "New Game");
         MenuTask newGameTask = new MenuTask(this, 0);
         entries.add(new MenuItem(newGameLabel, newGameTask));
      }

      String saveLabel = this.strings.translate("board_common", "Save Game");
      // Save is hidden only when the board is locked and premium is active at the same time.
      if(!this.boardView.isLocked() || !this.sessions.isActive()) {
         actions.NewGameAction saveAction = new actions.NewGameAction(this.navigator, 2);
         entries.add(new MenuItem(saveLabel, saveAction));
      }

      // Uses the same test as Save, so Save and Load always appear or disappear together.
      if(!this.boardView.isLocked() || !this.sessions.isActive()) {
         String loadLabel = this.strings.translate("board_common", "Load Game");
         actions.OngoingGamesAction loadAction = new actions.OngoingGamesAction(this.navigator, 2);
         entries.add(new MenuItem(loadLabel, loadAction));
      }

      // Restore IAPs needs all three conditions: the IOS platform, IAPs available to restore, and
      // the IAP helper not yet unlocked.
      if(this.platform == Platform.IOS && this.restorable.isAvailable() && !this.iapHelper.isUnlocked()) {
         String restoreLabel = this.strings.translate("board_common", "Restore IAPs");
         MenuCommand restoreCommand = new MenuCommand(this, 1);
         entries.add(new MenuItem(restoreLabel, restoreCommand));
      }

      app.game.screen.MoveOptions options = this.moveOptions;
      if(options.enabled) {
         // The label is looked up by a key derived from the current level, so it follows the
         // options' level.
         String optionLabel = this.strings.translate("board_common", a3.TextUtil.toKey(options.level));
         game.core.MenuAction optionAction = new game.core.MenuAction(this.navigator, 4);
         entries.add(new MenuItem(optionLabel, optionAction));
      }

      // Only a non-PAID edition on OSX loses this entry; PAID on OSX and any edition on other
      // platforms keep it.
      if(this.edition == game.app.LicenseType.PAID || this.platform != Platform.OSX) {
         String label = this.strings.translate("board_common", androidx.fragment.app.y0_2.a(38));
         actions.NewGameAction action = new actions.NewGameAction(this.navigator, 3);
         entries.add(new MenuItem(label, action, true));
      }

      // Quit appears only on STEAMWIN.
      if(this.platform == Platform.STEAMWIN) {
         String quitLabel = this.strings.translate("board_common", "Quit Game");
         actions.OngoingGamesAction quitAction = new actions.OngoingGamesAction(this.navigator, 3);
         entries.add(new MenuItem(quitLabel, quitAction));
      }

      // Entries come out in this order: new game, save, load, restore, level option, the extra
      // entry, then quit.
      return entries;
   }

   @Override
   public Table getFooterTable() {
      ArrayList buttons = new ArrayList();
      // This first icon button is always present.
      buttons.add(this.buttonFactory.iconButton(androidx.fragment.app.y0_2.a(35), new MenuCallback(this, 1)));
      platform.Platform current = this.platform;
      // && binds tighter than ||, so IOS always gets this button. GOOGLE and GOOGLE_INSTANT get it
      // only while premium is not active.
      if((current == Platform.GOOGLE || current == Platform.GOOGLE_INSTANT) && !this.sessions.isActive() || this.platform == Platform.IOS) {
         buttons.add(this.buttonFactory.iconButton(androidx.fragment.app.y0_2.a(1), new MenuCommand(this, 2)));
      }

      if(this.featureToggle.enabled) {
         buttons.add(this.shareButton);
      }

      // While IAPs are restorable and not unlocked, the button subscribes to IAP_CHANGED in place of
      // the last layout's button, so the update action runs on that button when the event fires.
      if(this.restorable.isAvailable() && !this.iapHelper.isUnlocked()) {
         eb.Widget iapButton = this.buttonFactory.iconButton(androidx.fragment.app.y0_2.a(7), new MenuTask(this, 1));
         events.EventBus<events.Event> bus = this.dispatcher;
         dialogs.ShowDialogAction update = new dialogs.ShowDialogAction(iapButton, 9);
         bus.unsubscribe(this.iapSubscription);
         bus.subscribe(this.iapSubscription = new events.Subscription(app.glue.PuzzleEventPredicate.IAP_CHANGED, update));
         buttons.add(iapButton);
      }

      String settingsLabel = androidx.fragment.app.y0_2.a(15);
      eb.Widget settingsButton = this.buttonFactory.iconButton(settingsLabel, new androidx.activity.ShowAction(this.mainController, 9));
      // The settings button is always built but is added only when premium is not active.
      if(!this.sessions.isActive()) {
         buttons.add(settingsButton);
      }

      // The footer uses the same column layout and width as getTable.
      Table table = fb.Layouts.buildColumn(this.width, 140, buttons);
      eb.Widgets.updateAll(buttons, true);
      return table;
   }

   /**
    * Nothing to do on show, because all content is built in the constructor and in the layout
    * passes.
    */
   @Override
   public void onShow() {
   }

   @Override
   public String getTitle() {
      // This screen has no title.
      return null;
   }

   @Override
   public String getName() {
      return "Menu";
   }

   @Override
   public void resize(gb.Size size) {
      // Repeats the end of the constructor: revalidate, then lay out again at the new width so the
      // next getTable and getFooterTable use it.
      this.validate();
      PanelLayoutUtil.layoutContent(this, this, this.width = size.width, this.buttonFactory);
   }

   @Override
   public boolean isModal() {
      // Never modal.
      return false;
   }

   public static class MenuFlags {
      public final boolean enabled;

      public MenuFlags(boolean enabled) {
         this.enabled = enabled;
      }
   }

   public static final class ToggleFlag {
      public final boolean enabled;

      public ToggleFlag(boolean enabled) {
         this.enabled = enabled;
      }
   }

   /**
    * Pairs the flag with a Runnable; this screen reads only enabled, to decide whether to build
    * the restore button.
    */
   public static final class ActionFlag {
      public final boolean enabled;
      public final Runnable action;

      public ActionFlag(boolean enabled, Runnable action) {
         this.enabled = enabled;
         this.action = action;
      }
   }

   public static final class SaveFlag {
      public final boolean enabled;

      public SaveFlag(boolean enabled) {
         this.enabled = enabled;
      }
   }
}
