package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): settings of the SDK's own meeting screens.
 */
public class ZoomUIService {
    private boolean meetingInviteUrlHidden;

    public void hideMeetingInviteUrl(boolean hide) {
        meetingInviteUrlHidden = hide;
    }
}
