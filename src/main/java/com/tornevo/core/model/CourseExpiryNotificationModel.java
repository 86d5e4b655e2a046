package com.tornevo.core.model;

/**
 * The expiry alarm of a course (sent to the alarm receiver in an Intent): when it rings and when the
 * course's access ends.
 */
public class CourseExpiryNotificationModel implements java.io.Serializable {
    /**
     * The model travels inside an Intent, so CourseModel must stay Serializable.
     */
    private final CourseModel courseModel;
    /**
     * All fields are final and stored as given, and no order is enforced between the two times.
     * Build a new alarm rather than changing one.
     */
    private final long notifyWhen;
    private final long expiresAt;

    public CourseExpiryNotificationModel(CourseModel courseModel, long notifyWhen, long expiresAt) {
        this.courseModel = courseModel;
        this.notifyWhen = notifyWhen;
        this.expiresAt = expiresAt;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
