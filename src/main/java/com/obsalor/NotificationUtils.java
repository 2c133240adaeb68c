/*
 * Builds and posts a notification from a title, text and icon, using the time and tap intent
 * stored earlier through the chaining setters. Call setWhen and setContentIntent before
 * sendNotification; their values stay on the instance and apply to every later send from it.
 */
package com.obsalor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Shows a push as a notification on Android 8 and later, through the app's notification channel;
 * each push type keeps its own notification (its id is the type).
 */
public class NotificationUtils {
    public static final String CHANNEL_ID = "vellevia_push";
    private static final String CHANNEL_NAME = "推送消息";

    private final Context context;
    /**
     * Zero, the default, means the notification is stamped with the current time when it is sent.
     */
    private long when;
    private PendingIntent contentIntent;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public void sendNotification(int type, String title, String content, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every send, but the platform keeps one channel per id, so repeat calls
            // add no new channels.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(when == 0 ? System.currentTimeMillis() : when);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        // The push type is the notification id, so a second push of the same type replaces the one
        // already shown. For example, two type-3 pushes leave one notification.
        manager.notify(type, builder.build());
    }
}
