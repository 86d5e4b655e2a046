/*
 * Toggles the local user's audio through the ZoomSDK audio controller, gated by a
 * MuteToggleTarget. While audio is connected it flips the current mute state. Without a connection
 * it starts VoIP audio instead and leaves the mute state alone.
 */
package app.meeting;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.ZoomSDK;

public final class MuteToggler {

    public final MuteToggleTarget toggleTarget;
    public final InMeetingAudioController audioController;
    public final InMeetingService meetingService;

    public MuteToggler(MuteToggleTarget toggleTarget) {
        this.toggleTarget = toggleTarget;
        // The controller and the service are fetched once, at construction, and reused on every
        // toggle.
        InMeetingService svc = ZoomSDK.getInstance().getInMeetingService();
        this.audioController = svc.getInMeetingAudioController();
        this.meetingService = ZoomSDK.getInstance().getInMeetingService();
    }

    public final void toggleMute() {
        // A null target, or one that disallows muting, makes the call return without doing
        // anything.
        if (toggleTarget != null && toggleTarget.isMuteAllowed()) {
            if (audioController.isAudioConnected()) {
                if (audioController.isMyAudioMuted()) {
                    audioController.muteMyAudio(false);
                    return;
                }
                audioController.muteMyAudio(true);
                return;
            }
            audioController.connectAudioWithVoIP();
        }
    }
}
