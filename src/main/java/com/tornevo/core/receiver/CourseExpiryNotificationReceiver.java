package com.tornevo.core.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.CourseModel;

import notifications.NotificationHelper;

/**
 * Rings for a course's expiry alarm (set by DialogBinding.scheduleAlarm): reminds the user that the
 * course's access ends on its expiry date. An alarm that rings after the course has expired posts nothing.
 */
public class CourseExpiryNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CourseExpiryNotificationModel expiry = (CourseExpiryNotificationModel) intent.getSerializableExtra("course");
        // No notification is posted if the extra is missing, or if the alarm rings after
        // getExpiresAt. That value is in epoch millis, like currentTimeMillis.
        if (expiry == null || System.currentTimeMillis() > expiry.getExpiresAt()) {
            return;
        }
        CourseModel course = expiry.getCourseModel();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel on every ring does no harm, because an existing channel with this
        // id keeps the user's settings.
        manager.createNotificationChannel(NotificationHelper.getChannel());
        // The course id's hash gives one notification per course, so a later reminder replaces an
        // earlier one. A course without an id uses 0.
        manager.notify(course.getId() == null ? 0 : course.getId().hashCode(),
                new NotificationCompat.Builder(context, NotificationHelper.notificationChannelId())
                        .setSmallIcon(android.R.drawable.ic_popup_reminder)
                        .setContentTitle(course.getCourseName())
                        .setContentText(context.getString(R.string.course_expiry_text, course.getExpiryDate()))
                        .setAutoCancel(true)
                        .build());
    }
}
