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
import game.services.Scheduler;
import game.services.Sessions;
import game.store.OwnershipStore;
import platform.Platform;
import scroll.ValueHolder;
import widgets.DialogSpec;

import java.util.concurrent.Executor;

public class CoinWallet implements PageStore
{

    public final Scheduler purchases;
    public final OwnershipStore ownership;
    public final EventBus<Event> balanceEvents;
    public final ValueHolder<ScreenNavigator> gameSource;
    public final Localizer platform;
    public final Executor executor;
    public final Sessions platformInfo;
    public final Platform osInfo;
    public final ValueHolder<UiPoster> dialogs;
    public final Analytics analytics;
    public final LicenseType settings;

    public final Storage store;
    public final BoardView shareConfig;

    public int balance;

    public Preferences prefs;

    public CoinWallet(Storage store,
                      EventBus<Message> messageEventBus,
                      Scheduler purchases,
                      OwnershipStore ownership,
                      EventBus<Event> balanceEvents,
                      ValueHolder<ScreenNavigator> gameSource,
                      Localizer platform,
                      Executor executor,
                      LicenseType settings,
                      Sessions platformInfo,
                      Platform osInfo,
                      ValueHolder<UiPoster> dialogs,
                      Analytics analytics,
                      BoardView shareConfig)
    {
        this.store = store;
        this.purchases = purchases;
        this.ownership = ownership;
        this.balanceEvents = balanceEvents;
        this.gameSource = gameSource;
        this.platform = platform;
        this.executor = executor;
        this.settings = settings;
        this.platformInfo = platformInfo;
        this.osInfo = osInfo;
        this.dialogs = dialogs;
        this.analytics = analytics;
        this.shareConfig = shareConfig;

        prefs = store.getPreferences();
        balance = prefs.getInteger("coin_balance", 0);
        messageEventBus.subscribe(new Subscription(message -> true,
                                                   message -> {
                                                       prefs = store.getPreferences();
                                                       balance = prefs.getInteger("coin_balance", 0);
                                                   }));
    }

    @Override
    public int getCount()
    {
        return balance;
    }

    @Override
    public boolean contains(String id)
    {
        return ownership.contains("citem_" + id);
    }

    @Override
    public void clear()
    {
        addCoinsAsync(4999);
    }

    @Override
    public boolean add(String id, int amount)
    {
        try
        {
            if (contains(id))
            {
                return true;
            }
            else if (balance >= amount)
            {
                int prev = balance;
                this.balance = balance - amount;
                ownership.add("citem_" + id);
                prefs.putInteger("coin_balance", balance);
                prefs.flush();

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
            return false;
        }
    }

    @Override
    public void load()
    {
        showShareDialog("Your current game coin balance is " + balance + ".");
    }

    @Override
    public void save()
    {
        showShareDialog("Sorry, you do not have enough game coins\n" +
                        "for this purchase!\n");
    }

    public final void addCoinsAsync(int amount)
    {
        executor.execute(new AddCoinsTask(this, amount));
    }

    public final void showShareDialog(String message)
    {
        boolean adEnabled = !shareConfig.isInputEnabled();
        Platform pt = osInfo;
        if (pt == Platform.OSX || pt
                .isMobile())
        {
            adEnabled = false;
        }

        DialogSpec d;
        if (adEnabled)
        {
            d = new DialogSpec("",
                           message + "\nWould you like to share the game\n" +
                           "or watch an ad\n" +
                           "to earn free game coins?");
        }
        else
        {
            d = new DialogSpec("",
                           message + "\nWould you like to share the game\n" +
                           "to earn free game coins?");
        }

        DialogSpec.Option b = new DialogSpec.Option(platform.translate("board_common",
                                                               "Maybe later"),
                                            () -> { });
        d.buttons.add(b);
        b = new DialogSpec.Option(platform.translate("board_common",
                                                 "Share") + " +(" + 5 + ")",
                              new ShareCoinsAction(this, 5));
        d.buttons.add(b);

        if (adEnabled)
        {
            DialogSpec.Option b2 = new DialogSpec.Option(platform.translate("board_common",
                                                                    "Watch Ad") + " +(" + 20 + ")",
                                                 new WatchAdAction(this, 20));
            d.buttons.add(b2);
        }

        gameSource.get().showDialog(d);
    }
}
