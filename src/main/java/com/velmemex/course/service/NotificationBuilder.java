/*
 * Builds the ongoing notification shown by the course's foreground service. On Android 8 and later
 * it first makes sure the low-importance channel exists, then uses that channel for the
 * notification. The title and text come from string resources.
 */
package com.velmemex.course.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velmemex.course.R;

/**
 * The notification CourseWebSocketService shows while it runs in the foreground (Android 8 and
 * later need one for a started service).
 */
public class NotificationBuilder {

    /**
     * Stable channel id; the system keeps the channel under this id, so changing it leaves the old
     * channel behind.
     */
    private static final String CHANNEL_ID = "course_online_check";

    private final Context context;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    public Notification buildNotification() {
        // Notification channels exist only from API 26; older versions ignore the channel id
        // passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only if missing, so repeated builds reuse it and keep any
            // changes the user made to it.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.course_online_check_channel), NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getString(R.string.course_online_check_title))
                .setContentText(context.getString(R.string.course_online_check_content))
                .setOngoing(true)
                .build();
    }
}
