/*
 * Implements the game's Notifier on an Activity. scheduleNotification posts a
 * ScheduleNotificationTask carrying title, text and delay onto the UI thread. buildNotification
 * creates the auto-cancelling notification that reopens AndroidLauncher.
 */
package app.glue;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.rensalix.AndroidLauncher;
import com.rensalix.xiangqivn.R;

import game.Notifier;

public class AndroidNotifier implements Notifier {
    public final Activity activity;

    public AndroidNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void scheduleNotification(final String title,
                                     final String text,
                                     final long delayMillis) {
        // A RuntimeException from posting the task is caught, so callers never see it.
        try {
            activity.runOnUiThread(new ScheduleNotificationTask(this, title, text, delayMillis));
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }

    public final Notification buildNotification(String title, String subtitle) {
        Intent notificationIntent = new Intent(activity, AndroidLauncher.class);
        // The data URI path /notifopen/currentchallenge lets the launched activity tell it was
        // opened from this notification.
        notificationIntent.setData(Uri.parse("/notifopen/" + "currentchallenge"));
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent;
        // FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(activity, activity.getPackageName());
        builder.setContentTitle(title);
        builder.setContentText(subtitle);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_notification);
        // Setting the builder's field directly has the same effect as setContentIntent: tapping
        // opens the launcher.
        builder.mContentIntent = pendingIntent;

        return builder.build();
    }
}
