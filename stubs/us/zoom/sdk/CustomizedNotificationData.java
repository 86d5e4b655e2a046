package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the look of the in-meeting notification.
 */
public class CustomizedNotificationData {
}
