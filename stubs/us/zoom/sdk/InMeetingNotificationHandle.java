package us.zoom.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the vendor meeting SDK (not served): opens the meeting again when its notification is tapped.
 */
public interface InMeetingNotificationHandle {
    boolean handleReturnToConfNotify(Context context, Intent intent);
}
