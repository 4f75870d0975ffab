/*
 * Each test builds the launcher with a VIEW intent for a link and gives the main looper 2500 ms,
 * then reaches the game screen through the app components. Dialog buttons are clicked by the
 * static press helper on the latest alert dialog. Premium is granted by a test purchase followed
 * by pause and resume, and fullscreen ad requests are counted from the log entries under the
 * AdController tag.
 */
package app.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.rensalix.AndroidLauncher;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.rensalix.application.AppComponents;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.side.GameSide;

import java.time.Duration;

import ads.AdController;
import app.glue.GameEventPredicate;
import game.GameAdapter;
import logic.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.android.controller.ActivityController;

/**
 * Links that open the app (a shared position, a notification tap, remove-ads) act on the game
 * screen; the undo offer's reward comes only from a purchase or a watched ad; each finished game
 * asks for a fullscreen ad, and a purchase takes the banner away.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServicesTest {
    /**
     * Kept so tests can send new intents and pause or resume the activity after launch.
     */
    ActivityController<AndroidLauncher> controller;
    GameScreen screen;

    void launch(String link) {
        controller = Robolectric.buildActivity(AndroidLauncher.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // the link waits for the game screen to take over from the splash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Valid only after launch has idled past the splash; the cast chain follows the launcher's
        // state to the game adapter's screen.
        screen = ((GameAdapter) ((AppComponents) controller.get().launchState.app).gameAdapter.get()).game;
    }

    /**
     * The %0A sequences are URL-encoded newlines between layout rows.
     */
    @Test
    public void aSharedPositionOpensInTheGameScreen() {
        // red to move, the black general and a red chariot and general
        launch("https://xiangqi.example/open?1....g....%0A.........%0A.........%0A.........%0A.........%0A"
                + ".........%0A.........%0A.........%0A.........%0AC...G....");

        Match match = (Match) screen.game.matchHolder.value;
        // The last layout row is row 0, so its C lands on (0,0).
        assertEquals(SolvotixPieceType.RED_CHARIOT, match.game.rules.getBoard().getPiece(Cell.of(0, 0)));
        assertNull(match.game.rules.getBoard().getPiece(Cell.of(0, 1)));
        // A loaded position starts with an empty move list.
        assertTrue(match.game.moves().isEmpty());
        assertSame(screen.gameView, screen.currentPanel());
    }

    @Test
    public void aNotificationTapLeadsBackToTheGameInPlay() {
        launch("app://link/menu");
        // Moves away from the game view first, so the switch back below is the link's doing.
        screen.showPauseMenu();
        assertSame(screen.menuView, screen.currentPanel());

        // newIntent hands the link to the running activity, as a tap on a notification would; the
        // looper time lets it reach the screen.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("/notifopen/currentchallenge")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertSame(screen.gameView, screen.currentPanel());
    }

    @Test
    public void removeAdsShowsTheOfferWhichBillingLeavesUnpaid() {
        launch("app://link/removeads");
        GameScreenTest.frames(50);

        assertEquals("Remove ads?\nUpgrade to play without ads.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The billing in the test never completes the purchase, so premium stays off.
        press("Remove ads");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(((AppComponents) controller.get().launchState.app).premium.get().isActive());
    }

    @Test
    public void theSecondUndoWaitsForItsRewardWhichTheUnpaidBillingAndTheUnshownAdNeverGive() {
        launch("app://link/none");
        AppComponents app = (AppComponents) controller.get().launchState.app;
        GameScreenTest test = new GameScreenTest();
        test.screen = screen;
        test.match = (Match) screen.game.matchHolder.value;
        screen.newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10));
        test.tap(3, 4);
        test.tap(4, 4);
        test.tap(6, 4);
        test.tap(5, 4);
        // The first undo is free and takes black's move back, leaving one move.
        screen.requestUndo();
        assertEquals(1, test.moves());

        // billing answers unpaid: no premium, no undo
        screen.requestUndo();
        GameScreenTest.frames(50);
        press("Upgrade");
        GameScreenTest.frames(50);
        assertFalse(app.premium.get().isActive());
        assertEquals(1, test.moves());

        // premium restored from the test's own purchase; the offer is then an ad, which is never shown
        ((PurchaseManagerGoogleBilling) app.purchaseManager.get()).addTestPurchase("premium");
        controller.pause().resume();
        assertTrue(app.premium.get().isActive());
        screen.requestUndo();
        GameScreenTest.frames(50);
        // Choosing the ad still leaves the move in place, since no ad was shown.
        press("View a sponsored message");
        GameScreenTest.frames(50);
        assertEquals(1, test.moves());

        ((admob.RewardedAd) app.appServices.get().uiPoster).earn();
        GameScreenTest.frames(50);
        assertEquals(0, test.moves());
    }

    /** Two players; the red chariot on 7,1 mates by going to 9,1. */
    static void mateInOne(GameScreenTest test) {
        // Each call starts a fresh two-player game, so it can run again after an earlier game
        // ended.
        test.screen.newGame(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10));
        // Read after newGame so the load below works on the match now held.
        test.match = (Match) test.screen.game.matchHolder.value;
        // Rows run top first: g on (9,4), chariots on (8,0) and (7,1), the red general on (0,3),
        // red to move.
        test.match.game.rules.load(new String[] {"....g....", "C........", ".C.......", ".........", ".........",
                ".........", ".........", ".........", ".........", "...G....."}, GameSide.FIRST);
        // The chariot to (9,1) checks along row 9, and the chariot on (8,0) holds row 8, so the
        // black general has no flight.
        test.tap(7, 1);
        test.tap(9, 1);
        assertTrue(test.match.isFinished());
    }

    static long adLog(String message) {
        // Counts only exact matches of the message, so other entries under the tag do not count.
        return ShadowLog.getLogsForTag("AdController").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void eachFinishedGameAsksForAFullscreenAdSpacedAndAPurchaseRemovesTheBanner() throws Exception {
        launch("app://link/none");
        AppComponents app = (AppComponents) controller.get().launchState.app;
        AdController ads = (AdController) controller.get().launchState.bannerHolder;
        GameScreenTest test = new GameScreenTest();
        test.screen = screen;
        // the ad jobs join the app's bus on its executor
        for (int wait = 0; wait < 50 && (ads.bannerView.getParent() == null || app.eventSink().subscriptions
                .stream().noneMatch(s -> s.filter == GameEventPredicate.TURN_FILTER)); wait++) {
            Thread.sleep(20);
            GameScreenTest.frames(20);
        }
        // Clears earlier entries so only the games below are counted.
        ShadowLog.clear();

        // an ad was just shown: the request waits out the spacing
        ads.lastShownAt = System.currentTimeMillis();
        mateInOne(test);
        assertEquals(1, adLog("It is too early to show fullscreen ad"));
        // Moving the mark 30 seconds back lets the next request past the spacing check.
        ads.lastShownAt -= 30_000;
        mateInOne(test);
        // the stand-in never has an ad loaded
        assertEquals(1, adLog("Not showing fullscreen ads"));

        ((PurchaseManagerGoogleBilling) app.purchaseManager.get()).addTestPurchase("premium");
        controller.pause().resume();
        // The purchase takes the banner off its parent.
        assertNull(ads.bannerView.getParent());
        mateInOne(test);
        // Two requests are logged across the three finished games.
        assertEquals(2, adLog("Receive a request to show fullscreen ad"));
    }

    /**
     * Tries the negative, positive and neutral buttons in that order and clicks the first whose
     * text matches; an offer without that button fails the test.
     */
    static void press(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int which : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE,
                DialogInterface.BUTTON_NEUTRAL}) {
            if (dialog.getButton(which) != null && text.contentEquals(dialog.getButton(which).getText())) {
                dialog.getButton(which).performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
