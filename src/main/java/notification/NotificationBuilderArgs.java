package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * What a notification is built from (ListBinding2's notification kind turns it into a platform
 * Notification.Builder): the compat builder's state, as fields.
 */
public class NotificationBuilderArgs {
    public Context appContext;
    public String channelId;
    /** Seeds the when, icon, sound, lights, vibration and flags. */
    public Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int number;
    public IconCompat largeIcon;
    public Icon smallIcon;
    public int priority;
    /**
     * Lists start empty and are never null, so builders can add to them without checks.
     */
    public ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    public ArrayList<NotificationCompat.Action> invisibleActions = new ArrayList<>();
    public Bundle extras;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public RemoteViews headsUpContentView;
    /**
     * True by default, so the when time is shown unless it is turned off.
     */
    public boolean showWhen = true;
    public boolean localOnly;
    public String category;
    public int color;
    public int visibility;
    public ArrayList<String> people = new ArrayList<>();
    public ArrayList<Object> persons = new ArrayList<>();
    public int badgeIconType;
    /**
     * Allowed by default; NotificationApi29 passes the value to the platform builder.
     */
    public boolean allowSystemGeneratedContextualActions = true;
    public int foregroundServiceBehavior;

    public NotificationBuilderArgs(Context appContext, String channelId) {
        this.appContext = appContext;
        this.channelId = channelId;
        // Stamped at construction, so when is the time this object was made, not the time the
        // notification is posted.
        notification.when = System.currentTimeMillis();
    }
}
