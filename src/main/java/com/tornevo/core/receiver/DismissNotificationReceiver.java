package com.tornevo.core.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The "Dismiss" action of a sticky push notification: removes the notification of the given id. */
public class DismissNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without an id extra, notification 0 is cancelled. The id must match the one the
        // notification was posted under.
        manager.cancel(intent.getIntExtra("id", 0));
    }
}
