/*
 * Each run builds a broadcast intent for MyNotificationPublisher carrying the publisher's id and
 * the notifier's built notification, wraps it in a PendingIntent and sets a one-shot alarm.
 */
package app.glue;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.MyNotificationPublisher;

/** Sets an alarm that hands the notification to MyNotificationPublisher after the delay. */
public final class ScheduleNotificationTask implements Runnable {
    public final AndroidNotifier notifier;
    public final String title;
    public final String text;
    public final long delayMillis;

    public ScheduleNotificationTask(AndroidNotifier notifier, String title, String text, long delayMillis) {
        this.notifier = notifier;
        this.title = title;
        this.text = text;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        final Intent intent = new Intent(notifier.activity, MyNotificationPublisher.class);
        intent.putExtra("notification-id", MyNotificationPublisher.NOTIFICATION_ID);
        intent.putExtra("notification", notifier.buildNotification(title, text));
        // With request code 0 and FLAG_UPDATE_CURRENT, a second schedule reuses the same
        // PendingIntent with the new extras, so setting it again replaces the earlier alarm.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(notifier.activity, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager alarms = (AlarmManager) notifier.activity.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the device;
        // set is inexact, so a delayMillis of 3600000 fires about an hour later, possibly more.
        alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, pendingIntent);
    }
}
