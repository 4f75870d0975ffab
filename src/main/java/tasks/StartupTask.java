package tasks;

import android.os.Handler;
import android.os.Looper;

import com.rensalix.AndroidLauncher;

import app.glue.AdShowRunnable;
import app.glue.AdViewUpdater;
import app.glue.EventPredicate;
import app.glue.GameEventPredicate;

import events.EventBus;
import events.Message;
import events.Subscription;

/**
 * Merged lambdas on the launcher: 2 starts the ad setup once the game view exists; 3 removes the
 * banner when ads are disabled; 4 asks for a fullscreen ad at the end of every game.
 */
public final class StartupTask implements Runnable {
    public final AndroidLauncher.LaunchState launcher;
    public final EventBus<? extends Message> bus;
    public final int id;

    public StartupTask(AndroidLauncher.LaunchState launcher, EventBus<? extends Message> bus, int id) {
        this.launcher = launcher;
        this.bus = bus;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 2:
                new AdShowRunnable(launcher, 1).run();
                break;
            case 3:
                bus.subscribe(new Subscription<Message>(EventPredicate.ADS_DISABLED_FILTER,
                        () -> launcher.activity.runOnUiThread(new AdViewUpdater(launcher, 0))));
                break;
            default:
                bus.subscribe(new Subscription<Message>(GameEventPredicate.TURN_FILTER,
                        () -> new Handler(Looper.getMainLooper()).post(new AdShowRunnable(launcher, 0))));
                break;
        }
    }
}
