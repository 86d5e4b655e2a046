package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): phone verification for meetings that ask for a real name.
 */
public class SmsService {
    private boolean realNameMeetingUIShown;

    public void enableZoomAuthRealNameMeetingUIShown(boolean show) {
        realNameMeetingUIShown = show;
    }
}
