package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the meeting settings the app chooses.
 */
public class MeetingSettingsHelper {
    private boolean customizedMeetingUIEnabled;
    private boolean hd720pEnabled;
    private boolean showMyMeetingElapseTime;
    private CustomizedNotificationData notificationData;
    private InMeetingNotificationHandle notificationHandle;

    public boolean isCustomizedMeetingUIEnabled() {
        return customizedMeetingUIEnabled;
    }

    public void setCustomizedMeetingUIEnabled(boolean enabled) {
        customizedMeetingUIEnabled = enabled;
    }

    public void enable720p(boolean enable) {
        hd720pEnabled = enable;
    }

    public void enableShowMyMeetingElapseTime(boolean enable) {
        showMyMeetingElapseTime = enable;
    }

    public void setCustomizedNotificationData(CustomizedNotificationData data, InMeetingNotificationHandle handle) {
        notificationData = data;
        notificationHandle = handle;
    }
}
