// Stand-in for androidx NotificationCompat: only its Builder, over the platform's
// Notification.Builder on the given channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Wraps the platform Notification.Builder; unlike androidx's, it has no setContentIntent, so build
 * takes the intent from mContentIntent.
 */
public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static class Builder {
        final Notification.Builder builder;
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Notification build() {
            builder.setContentIntent(mContentIntent);
            return builder.build();
        }
    }
}
