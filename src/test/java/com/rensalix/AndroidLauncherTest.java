package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rensalix.application.AppComponents;

import java.time.Duration;

import game.GameAdapter;
import game.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    static AndroidLauncher launch() {
        final ActivityController<AndroidLauncher> controller =
                Robolectric.buildActivity(AndroidLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    @Test
    public void launchingBuildsTheGraphAndShowsTheSplash() {
        final AndroidLauncher activity = launch();
        final GameAdapter adapter =
                (GameAdapter) ((AppComponents) activity.launchState.app).gameAdapter.get();

        assertTrue(adapter.screen instanceof SplashScreen);
        assertSame(adapter.screen, adapter.stage.getActors().first());
        assertEquals(1, activity.launchState.getLaunchCount());
    }

    @Test
    public void aSecondLaunchCountsTwo() {
        Robolectric.buildActivity(AndroidLauncher.class).setup().pause().stop().destroy();

        assertEquals(2, launch().launchState.getLaunchCount());
    }
}
