/*
 * Toggles the local user's video in a Zoom meeting through the SDK's video controller, but only
 * when the host allows it.
 */
package app.zoom.meeting;

import androidx.fragment.app.FragmentActivity;

import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.ZoomSDK;

public final class VideoToggler {
    public final FragmentActivity activity;
    public final VideoToggleHost host;
    public final InMeetingVideoController controller;

    public VideoToggler(FragmentActivity activity, VideoToggleHost host) {
        this.activity = activity;
        this.host = host;
        // The controller is fetched once, when the toggler is built, and reused on every toggle.
        this.controller = ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController();
    }

    public final void toggleVideo() {
        // With no host, or with a host that reports disabled, a toggle does nothing.
        if (this.host == null || !this.host.isEnabled()) return;

        if (controller.isMyVideoMuted()) {
            // Video is unmuted only when the SDK allows it; otherwise it stays muted and nothing
            // is reported.
            if (controller.canUnmuteMyVideo()) {
                controller.muteMyVideo(false);
            }
        } else {
            controller.muteMyVideo(true);
        }

    }
}
