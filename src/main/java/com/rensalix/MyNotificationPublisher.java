/*
 * Posts the Notification carried in the intent's "notification" extra, under the id from
 * "notification-id", which defaults to 0. On Android 8 and later it first creates a low-importance
 * channel whose id is the package name and whose title is the app name. Runtime failures are
 * logged rather than thrown.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rensalix.xiangqivn.R;

public class MyNotificationPublisher extends BroadcastReceiver {

    public static final int NOTIFICATION_ID = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = intent.getParcelableExtra("notification");

            // Channels exist only from API 26; creating one with an existing id does not add a
            // duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(context.getPackageName(), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);

                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(intent.getIntExtra("notification-id", NOTIFICATION_ID), notification);
        } catch (RuntimeException e) {
            android.util.Log.e("MyNotificationPublisher", "The notification was not posted", e);
        }
    }

}
