package com.tornevo.core.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.R;

/** Posts the notification whose text comes in the TEXT extra. */
public class NotificationService extends Service {
    public static final String CHANNEL = "reminders";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating the channel on every start does no harm, because an existing channel keeps the
        // user's settings.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.reminder_channel),
                NotificationManager.IMPORTANCE_DEFAULT));
        // Using startId as the notification id keeps each start's notification apart, so one does
        // not replace the last.
        manager.notify(startId, new NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_bottom_nav_home)
                .setContentTitle(getString(R.string.app_name)).setContentText(intent.getStringExtra("TEXT")).build());
        // The service stops only if no later start came in meanwhile. With START_NOT_STICKY, it is
        // not restarted after being killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
