package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): my video in the meeting, on or off. No camera is
 * opened; the host never stops anyone's video here, so unmuting is always allowed.
 */
public class InMeetingVideoController {
    private boolean muted = true;

    public boolean isMyVideoMuted() {
        return muted;
    }

    public boolean canUnmuteMyVideo() {
        return true;
    }

    public void muteMyVideo(boolean mute) {
        muted = mute;
    }
}
