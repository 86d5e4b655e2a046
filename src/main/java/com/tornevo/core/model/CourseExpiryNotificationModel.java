package com.tornevo.core.model;

/** The expiry alarm of a course (sent to the alarm receiver in an Intent). */
public class CourseExpiryNotificationModel implements java.io.Serializable {
}
