/*
 * Drives the piece-set, board and avatar choosers, the leaderboard panel and the online menu under
 * Robolectric with a real libGDX host. The setup starts a fragment so that a UiBuilder can be made
 * on the GL thread's create call. Each test then builds a panel against shared test state: a
 * recording wallet, a bus that logs every Event, a proxy navigator that logs method names, and
 * preferences storage. Rows are chosen by toggling their buttons, and the test checks what was
 * bought, saved, posted and called.
 */
package game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import events.Event;
import events.EventBus;
import events.EventType;
import events.Message;
import events.Subscription;
import game.app.LicenseType;
import game.builder.UiBuilder;
import game.services.Settings;
import gb.Size;
import java.lang.reflect.Proxy;
import leaderboard.GameServicesLeaderboard;
import players.Player;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import scroll.ValueHolder;
import storage.Storage;
import wc.ScreenNavigator;

/** The choosers as the libGDX host runs them: a row is pressed, the choice is bought, saved and used. */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {
    UiBuilder ui;
    Storage storage;
    /**
     * Message bus handed to the chooser states; posting on it is how a state is told to restore
     * its saved choice.
     */
    final EventBus<Message> messages = new EventBus<>();
    /**
     * Every Event posted here is also copied into posted by the subscription made in startHost.
     */
    final EventBus<Event> events = new EventBus<>();
    final List<Event> posted = new ArrayList<>();
    /**
     * Shared log: the navigator proxy adds each method name, and the wallet adds "not enough
     * coins", so tests can check the order across both.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * Filled in startHost with the recording navigator; states get the holder and choosers get its
     * current value.
     */
    final ValueHolder<ScreenNavigator> panes = new ValueHolder<>();
    final Wallet wallet = new Wallet();

    /** The coin store the panels are given: a balance, items owned, and what was asked of it. */
    class Wallet implements CoinStore {
        /**
         * Set by each test before a purchase; buy deducts from it in place.
         */
        int balance;
        final List<String> owned = new ArrayList<>();

        public int getBalance() { return balance; }
        public boolean owns(String key) { return owned.contains(key); }
        public void addCoins() { }
        /**
         * A key that is already owned returns true and costs nothing; otherwise the price must fit
         * in the balance. With 25 coins, a price of 10 leaves 15 and records the key; with 5 coins
         * the call returns false and changes nothing.
         */
        public boolean buy(String key, int price) {
            if (owned.contains(key)) return true;
            if (balance < price) return false;
            balance -= price;
            owned.add(key);
            return true;
        }
        public void showBalance() { }
        public void showNotEnoughCoins() { calls.add("not enough coins"); }
    }

    /**
     * A libGDX fragment whose create step runs the Runnable set on it, so onCreate must be set
     * before the fragment is added.
     */
    public static class Host extends AndroidFragmentApplication2 {
        public Runnable onCreate;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return initializeForView(new ApplicationAdapter() {
                @Override
                public void create() {
                    onCreate.run();
                }
            }, new AndroidApplicationConfiguration());
        }
    }

    @Before
    public void startHost() {
        // The activity is only created here; the fragment is added before the later lifecycle
        // steps so that it goes through them with the activity.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        // Id 1 is the container that doAddOp below places the fragment in.
        root.setId(1);
        activity.setContentView(root);
        Host host = new Host();
        host.onCreate = () -> {
            BitmapFont font = new BitmapFont();
            Skin skin = new Skin();
            skin.add("default", new Label.LabelStyle(font, Color.WHITE));
            // The label and button styles share the name "default" but are stored by type, so the
            // two entries do not clash.
            skin.add("default", new TextButton.TextButtonStyle(null, null, null, font));
            ui = new UiBuilder(skin, new AssetManager(), new events.EventBus<>());
        };
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        // Adds the host fragment to container 1 under the tag "game"; committing queues the
        // transaction on the main looper.
        transaction.doAddOp(1, host, "game", 1);
        transaction.commit();
        controller.start().resume().visible();
        // Running the main looper for 100 ms lets the fragment create its view and the libGDX
        // create run, which sets ui; without it, ui is still null when the tests use it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        storage = new Storage(activity, "choosers");
        // Records every Event posted on events, so tests can read posted.get(0) for the first one.
        events.subscribe(new Subscription<>(e -> true, e -> posted.add((Event) e)));
        // Each navigator method call is logged by name and returns null.
        panes.bind((ScreenNavigator) Proxy.newProxyInstance(ScreenNavigator.class.getClassLoader(),
                new Class<?>[] {ScreenNavigator.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }

    /**
     * Two piece sets: row 0 with key "" at price 0, and row 1 with key "_gm1" at price 10. Each
     * key the state puts in use is added to applied.
     */
    PieceSetChooserState pieceSets(List<String> applied) {
        PieceSet set = new PieceSet(List.of(new PieceSet.PieceSetEntry("", 0, "RedGeneral.png"),
                new PieceSet.PieceSetEntry("_gm1", 10, "RedGeneral_gm1.png")), "");
        return new PieceSetChooserState(panes, messages, storage, events, null, new Settings(), set, applied::add);
    }

    PieceSetChooser pieceSetChooser(PieceSetChooserState config) {
        return new PieceSetChooser(LicenseType.FREE, ui, events, config, wallet, null, new Settings(),
                panes.get(), new Size(480, 800));
    }

    /**
     * Toggles the row's button directly instead of touching it; scene2d's toggle fires the change
     * listeners, as a press would.
     */
    static void press(PlayerListPanel<?> panel, int row) {
        panel.itemButtons.get(row).toggle();
    }

    @Test
    public void choosingAPieceSetBuysItSavesItAndPutsItInUse() {
        List<String> applied = new ArrayList<>();
        wallet.balance = 25;
        PieceSetChooser chooser = pieceSetChooser(pieceSets(applied));

        // Row 1 costs 10 against a balance of 25.
        press(chooser, 1);

        // The expected values trace the purchase: applied gets "_gm1", the balance drops 25 − 10 =
        // 15, the key is saved as boardPieceSet, PIECE_SET_CHANGED is the first Event posted, and
        // refresh is the only navigator call.
        assertEquals(List.of("_gm1"), applied);
        assertEquals(15, wallet.balance);
        assertEquals("_gm1", storage.getPreferences().getString("boardPieceSet"));
        assertEquals(EventType.PIECE_SET_CHANGED, posted.get(0).getType());
        assertEquals(List.of("refresh"), calls);
    }

    @Test
    public void aRelaidChooserShowsEachNewBalanceThroughOneSubscription() {
        PieceSetChooser chooser = pieceSetChooser(pieceSets(new ArrayList<>()));
        // The count before the relayout; resize must not add a second balance listener.
        int subscriptions = events.subscriptions.size();

        // The width and height are swapped to force a relayout before the balance changes.
        chooser.resize(new Size(800, 480));
        wallet.balance = 7;
        // The wallet is set first because the label text is expected to be the wallet's balance,
        // 7, once the event arrives.
        events.post(new game.events.BalanceChangedEvent(0, 7));

        assertEquals(subscriptions, events.subscriptions.size());
        assertEquals("7", chooser.balanceLabel.getText().toString());
    }

    @Test
    public void aPieceSetTheWalletCannotPayForIsNotChosen() {
        List<String> applied = new ArrayList<>();
        wallet.balance = 5;
        PieceSetChooser chooser = pieceSetChooser(pieceSets(applied));

        // 5 coins is less than the price of 10, so buy returns false.
        press(chooser, 1);

        assertEquals(List.of("not enough coins"), calls);
        assertEquals(List.of(), applied);
        // A failed purchase neither applies the set nor saves any key, so the preference stays
        // unset.
        assertNull(storage.getPreferences().getString("boardPieceSet", null));
    }

    @Test
    public void theSavedPieceSetIsPutBackInUseOnTheFirstMessage() {
        // The first state saves "_gm1"; its entry here costs 0, so the choice needs no coins.
        pieceSets(new ArrayList<>()).choose(new PieceSet.PieceSetEntry("_gm1", 0, "RedGeneral_gm1.png"));
        List<String> applied = new ArrayList<>();
        // A second state over the same storage, as after a restart; it has applied nothing yet.
        PieceSetChooserState restarted = pieceSets(applied);

        // A plain Message is enough to make the new state read back the saved key.
        messages.post(new Message());

        assertEquals(List.of("_gm1"), applied);
        // Selected must be the same entry object from the new state's own list, not an equal copy.
        assertSame(restarted.pieceSet.entries.get(1), restarted.selected);
    }

    @Test
    public void choosingABoardSavesItUnderItsKeyAndDrawsIt() {
        BoardList boards = new BoardList(List.of(new BoardList.BoardEntry("solvotixBoard.png", 0),
                new BoardList.BoardEntry("solvotixBoardWood.png", 0)));
        BoardChooserState state = new BoardChooserState(panes, messages, storage, events, null, new Settings(), boards);
        BoardChooser chooser = new BoardChooser(LicenseType.FREE, ui, events, state, wallet, null, new Settings(),
                panes.get(), new Size(480, 800));

        press(chooser, 1);

        // The board is saved by its picture file name under boardBoard; the only navigator call is
        // setBoardStyle.
        assertEquals("solvotixBoardWood.png", storage.getPreferences().getString("boardBoard"));
        assertSame(boards.entries.get(1), state.selected);
        assertEquals(List.of("setBoardStyle"), calls);
    }

    @Test
    public void theChosenAvatarIsKeptForItsSeatAndComesBackOnARestart() {
        // Two human avatars, with humanAvatar as the default for both seats, and one AI avatar.
        AvatarSet avatars = new AvatarSet(List.of(new AvatarSet.Avatar("humanAvatar", 0),
                new AvatarSet.Avatar("playerAvatarPanda", 0)), "humanAvatar", "humanAvatar",
                List.of(new AvatarSet.Avatar("AIAvatar", 0)), "AIAvatar");
        AvatarRegistry registry = new AvatarRegistry(panes, messages, storage, events, null, new Settings(), avatars);
        AvatarChooser chooser = new AvatarChooser(LicenseType.FREE, ui, events, registry, wallet, null, new Settings(),
                panes.get(), new Size(480, 800));

        press(chooser, 1);

        // Pressing row 1 changes only PLAYER_1; PLAYER_2 keeps the first avatar.
        assertSame(avatars.humanAvatars.get(1), registry.forPlayer(Player.PLAYER_1).selected);
        assertSame(avatars.humanAvatars.get(0), registry.forPlayer(Player.PLAYER_2).selected);
        // A new registry over the same storage reads PLAYER_1's choice back.
        assertSame(avatars.humanAvatars.get(1), new AvatarRegistry(panes, messages, storage, events, null,
                new Settings(), avatars).forPlayer(Player.PLAYER_1).selected);
    }

    @Test
    public void theLeaderboardOffersRefreshOnlyWhenSignedInAndRefreshReloadsTheScores() {
        List<ui.LeaderboardData> loaded = new ArrayList<>();
        GameServicesLeaderboard services = new GameServicesLeaderboard("Wins", loaded::add);
        // Before signing in, the panel has two buttons.
        assertEquals(2, new LeaderboardPanel(ui, services, panes.get(), new Size(480, 800)).buttons.size());

        services.signIn();
        services.submitScore("Ann", 120);
        // The higher score is given last, so the check below shows the list is ranked by score and
        // not by submission order: Bo with 300 is first and Ann with 120 gets rank 2.
        services.submitScore("Bo", 300);
        LeaderboardPanel panel = new LeaderboardPanel(ui, services, panes.get(), new Size(480, 800));
        ((TextButton) panel.buttons.get(1)).toggle();

        assertEquals("Bo", loaded.get(0).entries.get(0).name);
        assertEquals(2, loaded.get(0).entries.get(1).rank);
    }

    @Test
    public void theOnlineMenuStartsAMatchAndListsTheCurrentGamesThroughTheGameServices() {
        PlayOnlineMenu menu = new PlayOnlineMenu(new game.i18n.Localizer(java.util.Locale.ENGLISH), ui, panes.get(),
                new Size(480, 800));

        // Buttons are found by their text anywhere in the menu's actor tree.
        GdxHost.find(menu, "Quick Game").toggle();
        GdxHost.find(menu, "Current Games").toggle();

        // The first button asks the navigator to start an online match; the second asks it to show
        // invitations.
        assertEquals(List.of("playOnline", "showInvitations"), calls);
    }
}
