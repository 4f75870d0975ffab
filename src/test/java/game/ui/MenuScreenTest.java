/*
 * Shows the in-game menu through GdxHost, with every dependency the menu builder needs given as a
 * lambda over a Setup. The Setup fields, such as platform, mode, locked, restorable and the
 * session flag, are read when the menu is built, so a test changes them before show. The tests
 * press buttons and check the navigator calls, the settings callback, the number of bus
 * subscriptions, and which buttons are shown.
 */
package game.ui;

import static androidx.fragment.app.y0_2.a;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.game.screen.MoveOptions;
import app.glue.PlayerMode;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import events.Event;
import events.EventBus;
import game.app.LicenseType;
import game.services.Sessions;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import logging.ComponentRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import platform.Platform;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
    /** The coins are not on this menu unless sharing is on. */
    static final CoinStore NO_COINS = (CoinStore) java.lang.reflect.Proxy.newProxyInstance(
            CoinStore.class.getClassLoader(), new Class<?>[] {CoinStore.class}, (proxy, method, args) -> null);

    /** How the menu is set up: the defaults are an Android phone, one player, nothing bought. */
    static final class Setup {
        Platform platform = Platform.GOOGLE;
        PlayerMode mode = PlayerMode.ONE_PLAYER;
        /**
         * The number of piece-set entries made by show; each gets key "_i", price 0 and its own
         * picture.
         */
        int pieceSets = 2;
        boolean locked;
        boolean restorable;
        final EventBus<Event> bus = new EventBus<>();
        final Sessions sessions = new Sessions();
        final PurchaseManagerGoogleBilling billing =
                new PurchaseManagerGoogleBilling(Robolectric.buildActivity(Activity.class).get());
        final List<String> settingsOpened = new ArrayList<>();

        GdxHost show() {
            // Entries "_0" and "_1" with the default count of 2.
            List<PieceSet.PieceSetEntry> entries = new ArrayList<>();
            for (int i = 0; i < pieceSets; i++) {
                entries.add(new PieceSet.PieceSetEntry("_" + i, 0, "RedGeneral_" + i + ".png"));
            }
            app.game.screen.BoardView board = new app.game.screen.BoardView() {
                @Override
                public void attach(app.game.screen.GameScreen<?, ?, ?, ?> gameScreen) {
                }

                @Override
                public boolean isInputEnabled() {
                    // Input is on exactly when the board is not locked.
                    return !locked;
                }

                @Override
                public boolean isAnimating() {
                    return false;
                }

                @Override
                public boolean isLocked() {
                    return locked;
                }
            };
            // Each supplier reads the Setup fields only when the menu asks for it, so restorable,
            // locked and mode take the values the test set before show. The settings callback and
            // the restorable flag are suppliers of a runnable or boolean supplier, and the menu is
            // built inside create with the host's pane and stage size.
            return new GdxHost(host -> new MenuDependencies(() -> new game.i18n.Localizer(Locale.ENGLISH),
                    () -> host.ui, () -> platform, () -> () -> settingsOpened.add("settings"), () -> mode,
                    () -> LicenseType.FREE, ComponentRegistry::new, () -> new MenuScreen.MenuFlags(false),
                    () -> new MoveOptions(true, 1, false), () -> new MenuScreen.ToggleFlag(false),
                    () -> new MenuScreen.ActionFlag(false, null), () -> NO_COINS, () -> new PieceSet(entries, ""),
                    () -> new IndexHolder(2), () -> () -> restorable, () -> () -> false, () -> bus,
                    () -> sessions, () -> billing, () -> null, () -> Locale.ENGLISH, () -> board,
                    () -> p -> List.of()).create(host.pane, host.size())).start();
        }
    }

    @Test
    public void theMenuButtonsReachTheController() {
        Setup setup = new Setup();
        GdxHost host = setup.show();

        // Six presses are expected to give five navigator calls in order, while one press goes to
        // the settings callback instead.
        host.press(a(4));
        host.press("Save Game");
        host.press("Load Game");
        host.press(a(16));
        host.press("1");
        host.press(a(15));

        assertEquals(List.of("play", "saveGame", "loadGame", "toggleMute", "showUndoPanel"), host.calls);
        assertEquals(List.of("settings"), setup.settingsOpened);
    }

    @Test
    public void aRelaidMenuKeepsOneSubscriptionForItsIapButton() {
        Setup setup = new Setup();
        setup.restorable = true;
        GdxHost host = setup.show();
        // The count is taken after the first layout; the relayout below must leave it unchanged.
        int subscriptions = setup.bus.subscriptions.size();

        host.screen.resize(host.size());

        assertEquals(1, subscriptions);
        assertEquals(1, setup.bus.subscriptions.size());
    }

    @Test
    public void savingAndLoadingAreHiddenOnlyWhileTheBoardIsLockedInASession() {
        Setup locked = new Setup();
        locked.locked = true;
        // A locked board alone still shows saving.
        assertTrue(locked.show().hasButton("Save Game"));

        Setup inSession = new Setup();
        inSession.locked = true;
        // Locked plus an active session hides saving, loading and the button checked last.
        inSession.sessions.active = true;
        GdxHost host = inSession.show();

        assertFalse(host.hasButton("Save Game"));
        assertFalse(host.hasButton("Load Game"));
        assertFalse(host.hasButton(a(15)));
    }
}
