/*
 * Launches the real AndroidLauncher under Robolectric and reaches into its launchState and
 * AppComponents graph. It checks the splash screen, launch counting, scheduled notifications, how
 * often the promotion and rate dialogs appear, the share dialog, deep-link handling through the
 * log, and the banner and exit handler. launch builds the activity with setup and then idles the
 * main looper for 200 ms so that work posted during startup runs before the checks.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.Looper;

import com.rensalix.application.AppComponents;

import ads.AdController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import events.Event;
import events.PromotionEvent;
import events.RateEvent;
import events.Subscription;

import game.GameAdapter;
import game.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    static AndroidLauncher launch() {
        // A plain main-action intent, as when the app is opened from the home screen.
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    static AndroidLauncher launch(Intent intent) {
        final ActivityController<AndroidLauncher> controller =
                Robolectric.buildActivity(AndroidLauncher.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    @Test
    public void launchingBuildsTheGraphAndShowsTheSplashAndASecondLaunchCountsTwo() {
        final AndroidLauncher activity = launch();
        final GameAdapter adapter =
                (GameAdapter) ((AppComponents) activity.launchState.app).gameAdapter.get();

        assertTrue(adapter.screen instanceof SplashScreen);
        assertSame(adapter.screen, adapter.stage.getActors().first());
        assertEquals(1, activity.launchState.getLaunchCount());

        // The second launch reads 2, so the count survives from one activity to the next within a
        // test.
        activity.finish();
        assertEquals(2, launch().launchState.getLaunchCount());
    }

    @Test
    public void aScheduledNotificationIsPostedByTheReceiver() throws Exception {
        final AndroidLauncher activity = launch();
        ((AppComponents) activity.launchState.app).notifier.get()
                .scheduleNotification("Daily challenge", "A new puzzle", 60_000L);

        // Fires the alarm the notifier scheduled through its PendingIntent instead of waiting 60
        // s, then idles so the receiver posts the notification.
        final AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        final ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        final NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // The receiver posts this notification under id 0.
        final Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Daily challenge", notification.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification opens a link whose path is /notifopen/currentchallenge.
        assertEquals(Uri.parse("/notifopen/currentchallenge"),
                shadowOf(notification.contentIntent).getSavedIntent().getData());
    }

    @Test
    public void thePromotionDialogAppearsOnTheSeventhEligibleCallAndTheRateDialogBefore() {
        // A full launch and teardown first, so the launch under test is a later one.
        Robolectric.buildActivity(AndroidLauncher.class).setup().pause().stop().destroy();
        final AndroidLauncher activity = launch();
        // The subscription's filter accepts every event, so all posted events are collected in
        // order.
        final List<Event> posted = new ArrayList<>();
        ((AppComponents) activity.launchState.app).eventSink()
                .subscribe(new Subscription<Event>(o -> true, n -> posted.add((Event) n)));

        // Six calls, each of which must post one RateEvent.
        for (int call = 1; call <= 6; call++) {
            activity.launchState.showPromotion();
        }
        // without consent the rate dialog stands in on the other calls
        assertEquals(6, posted.size());
        assertTrue(posted.stream().allMatch(e -> e instanceof RateEvent));

        // The seventh call shows the promotion dialog and posts a PromotionEvent.
        activity.launchState.showPromotion();

        assertEquals("<PROMOTED_APP>", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(posted.get(6) instanceof PromotionEvent);
        assertEquals(7, posted.size());
    }

    @Test
    public void sharingShowsTheDialogAndItsShareButtonOpensTheShareSheet() {
        final AndroidLauncher activity = launch();
        // A one-element array lets the lambda set a flag the test can read afterwards.
        final boolean[] shared = new boolean[1];
        ((AppComponents) activity.launchState.app).sharer.get()
                .share("Play %appName with me", "", 0, null, null, () -> shared[0] = true);

        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The %appName token in the message is replaced by the app's name.
        assertEquals("Play Xiangqi with me", shadowOf(dialog).getMessage().toString());
        // Idling after the click runs the share work that the click posts to the main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        final Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent as its EXTRA_INTENT, carrying the same resolved text.
        final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play Xiangqi with me", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(shared[0]);
    }

    static List<String> linkLog() {
        // the handler's actions run on the game thread once the game screen has taken over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Collects only the messages logged under the DeepLinkHandler tag.
        final List<String> messages = new ArrayList<>();
        for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("DeepLinkHandler")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void aLaunchLinkReachesTheDeepLinkHandlerWhichSchedulesItsAction() throws Exception {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("app://link/share")));

        final List<String> log = linkLog();
        // The first message logs the whole link and then its path, here /share.
        assertEquals("Handle urlString app://link/share Deep url path: /share", log.get(0));
        assertTrue(log.contains("Deep link app://link/share"));

        // an opaque link has no path: it takes the fallback (the URI action) instead of failing
        ShadowLog.clear();
        // Log is cleared first so that only this second launch's messages are checked.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("app:share")));
        final List<String> opaque = linkLog();
        // The path logged for the opaque link is empty.
        assertEquals("Handle urlString app:share Deep url path: ", opaque.get(0));
        assertTrue(opaque.contains("Deep link app:share"));
    }

    @Test
    public void theBannerIsLaidOutAndTheExitHandlerKnowsTheActivity() throws Exception {
        final AndroidLauncher activity = launch();
        final AppComponents app = (AppComponents) activity.launchState.app;
        final AdController banner = (AdController) activity.launchState.bannerHolder;
        // the ad setup starts on the app's executor and lays the banner out on the main thread
        for (int wait = 0; wait < 50 && banner.bannerView.getParent() == null; wait++) {
            // Polls up to 50 times, 20 ms apart (about one second of real time), idling the main
            // looper each time so the posted layout step can attach the banner.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The banner is attached straight to the activity's root layout.
        assertSame(activity.launchState.rootLayout, banner.bannerView.getParent());
        assertSame(activity, app.exitHandler.get().activity);

        // Exit finishes the activity once its posted work has run.
        app.exitHandler.get().exit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }

}
