/*
 * Keeps the player's coin balance in memory, mirrored in the "coin_balance" preference, and
 * handles buying items and the dialog that offers ways to earn coins. The balance is read from
 * storage at construction and read again, along with the preferences object, whenever any message
 * arrives on the message bus. A purchase subtracts the price, records ownership as "citem_" plus
 * the item id, saves the balance and publishes a BalanceChangedEvent. An addition goes through
 * AddCoinsTask on the executor, which does the same save and publish. showShareDialog builds a
 * dialog whose buttons run actions that hold this wallet.
 */
package game.ui;

import com.badlogic.gdx.Preferences;
import com.rensalix.application.UiPoster;
import analytics.Analytics;
import app.game.screen.BoardView;
import game.app.LicenseType;
import storage.Storage;
import game.events.BalanceChangedEvent;
import events.Event;
import events.EventBus;
import events.Message;
import events.Subscription;
import game.i18n.Localizer;
import wc.ScreenNavigator;
import game.services.GameSharer;
import game.services.Sessions;
import game.store.OwnershipStore;
import platform.Platform;
import scroll.ValueHolder;
import widgets.DialogSpec;

import java.util.concurrent.Executor;

public class CoinWallet implements CoinStore
{

    public final GameSharer sharer;
    public final OwnershipStore ownership;
    public final EventBus<Event> balanceEvents;
    public final ValueHolder<ScreenNavigator> navigatorHolder;
    public final Localizer localizer;
    public final Executor executor;
    public final Sessions premium;
    public final Platform platform;
    public final ValueHolder<UiPoster> adHost;
    public final Analytics analytics;
    public final LicenseType licenseType;

    public final Storage store;
    public final BoardView boardView;

    /**
     * The current coin count. buy and AddCoinsTask write it, and every incoming message overwrites
     * it with the stored value.
     */
    public int balance;

    /**
     * The preferences the balance is saved to. It is replaced on each message, so later saves go
     * to whatever object the store returns at that time.
     */
    public Preferences prefs;

    public CoinWallet(Storage store,
                      EventBus<Message> messageEventBus,
                      GameSharer sharer,
                      OwnershipStore ownership,
                      EventBus<Event> balanceEvents,
                      ValueHolder<ScreenNavigator> navigatorHolder,
                      Localizer localizer,
                      Executor executor,
                      LicenseType licenseType,
                      Sessions premium,
                      Platform platform,
                      ValueHolder<UiPoster> adHost,
                      Analytics analytics,
                      BoardView boardView)
    {
        this.store = store;
        this.sharer = sharer;
        this.ownership = ownership;
        this.balanceEvents = balanceEvents;
        this.navigatorHolder = navigatorHolder;
        this.localizer = localizer;
        this.executor = executor;
        this.licenseType = licenseType;
        this.premium = premium;
        this.platform = platform;
        this.adHost = adHost;
        this.analytics = analytics;
        this.boardView = boardView;

        prefs = store.getPreferences();
        balance = prefs.getInteger("coin_balance", 0);
        // The filter accepts every message, so any message reloads both the preferences and the
        // balance from storage.
        messageEventBus.subscribe(new Subscription(message -> true,
                                                   message -> {
                                                       prefs = store.getPreferences();
                                                       balance = prefs.getInteger("coin_balance", 0);
                                                   }));
    }

    @Override
    public int getBalance()
    {
        return balance;
    }

    @Override
    public boolean owns(String id)
    {
        // Ownership keys are the id with a "citem_" prefix, the same key buy adds, so the id
        // "rook" becomes "citem_rook".
        return ownership.contains("citem_" + id);
    }

    @Override
    public void addCoins()
    {
        // Queues a fixed 4999-coin addition on the executor instead of changing the balance here.
        addCoinsAsync(4999);
    }

    @Override
    public boolean buy(String id, int amount)
    {
        try
        {
            // An item already owned returns true without charging, so a repeat buy costs nothing.
            if (owns(id))
            {
                return true;
            }
            else if (balance >= amount)
            {
                // Reached when the balance is at least the price: 20 coins and a price of 20 leave
                // 0. prev keeps the old value for the event.
                int prev = balance;
                this.balance = balance - amount;
                // Ownership is recorded before the new balance is saved and flushed.
                ownership.add("citem_" + id);
                prefs.putInteger("coin_balance", balance);
                prefs.flush();

                // Published only after the save, carrying the balance before and after the charge.
                balanceEvents.publish(new BalanceChangedEvent(prev, balance));
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (RuntimeException e)
        {
            // Any runtime exception in the steps above makes buy return false, the same result as
            // having too few coins.
            return false;
        }
    }

    @Override
    public void showBalance()
    {
        // The balance is joined into the text, so 12 gives "Your current game coin balance is
        // 12.".
        showShareDialog("Your current game coin balance is " + balance + ".");
    }

    @Override
    public void showNotEnoughCoins()
    {
        showShareDialog("Sorry, you do not have enough game coins\n" +
                        "for this purchase!\n");
    }

    public final void addCoinsAsync(int amount)
    {
        // The task runs later on the executor, so getBalance can still return the old value right
        // after this call.
        executor.execute(new AddCoinsTask(this, amount));
    }

    public final void showShareDialog(String message)
    {
        // Ads are offered only while board input is disabled, and never on OSX or on mobile
        // platforms, because the next check forces false there.
        boolean adEnabled = !boardView.isInputEnabled();
        if (platform == Platform.OSX || platform
                .isMobile())
        {
            adEnabled = false;
        }

        DialogSpec dialog;
        // The ad variant's text also mentions watching an ad; the other variant mentions only
        // sharing.
        if (adEnabled)
        {
            dialog = new DialogSpec("",
                           message + "\nWould you like to share the game\n" +
                           "or watch an ad\n" +
                           "to earn free game coins?");
        }
        else
        {
            dialog = new DialogSpec("",
                           message + "\nWould you like to share the game\n" +
                           "to earn free game coins?");
        }

        // The dismiss button runs an empty action.
        DialogSpec.Option option = new DialogSpec.Option(localizer.translate("board_common",
                                                               "Maybe later"),
                                            () -> { });
        dialog.buttons.add(option);
        // The label shows the translated "Share" plus " +(5)", matching the five coins that
        // ShareCoinsAction adds through AddCoinsPoster.
        option = new DialogSpec.Option(localizer.translate("board_common",
                                                 "Share") + " +(" + 5 + ")",
                              new ShareCoinsAction(this, 5));
        dialog.buttons.add(option);

        if (adEnabled)
        {
            // Added last, so the buttons read Maybe later, Share, then Watch Ad.
            DialogSpec.Option watchAdOption = new DialogSpec.Option(localizer.translate("board_common",
                                                                    "Watch Ad") + " +(" + 20 + ")",
                                                 new WatchAdAction(this, 20));
            dialog.buttons.add(watchAdOption);
        }

        // The navigator is taken from its holder when the dialog is shown, not when the wallet is
        // built.
        navigatorHolder.get().showDialog(dialog);
    }
}
