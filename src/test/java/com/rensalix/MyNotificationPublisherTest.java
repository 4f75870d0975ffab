/*
 * Calls MyNotificationPublisher.onReceive directly with an intent carrying a notification and its
 * id. It then checks that the notification was posted under that id, and that a channel whose id
 * is the package name exists and is named after the app.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {

    @Test
    public void postsTheNotificationOnAChannelNamedAfterTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        // The notification is built on a channel id equal to the package name, which is the id the
        // channel check looks up.
        Notification notification = new Notification.Builder(context, context.getPackageName())
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("title").build();
        // The extra keys "notification" and "notification-id" are the ones the receiver reads; 5
        // is the id checked below.
        Intent intent = new Intent(context, MyNotificationPublisher.class)
                .putExtra("notification", notification).putExtra("notification-id", 5);

        new MyNotificationPublisher().onReceive(context, intent);

        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(Shadows.shadowOf(manager).getNotification(5));
        assertEquals("Xiangqi", manager.getNotificationChannel(context.getPackageName()).getName());
    }
}
