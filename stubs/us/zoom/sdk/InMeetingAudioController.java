package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): my audio in the meeting: connected over VoIP or not, muted or not. No device is opened.
 */
public class InMeetingAudioController {
    private boolean connected;
    private boolean muted;

    public boolean isAudioConnected() {
        return connected;
    }

    public boolean isMyAudioMuted() {
        return muted;
    }

    public void muteMyAudio(boolean mute) {
        if (connected) {
            muted = mute;
        }
    }

    public void connectAudioWithVoIP() {
        connected = true;
    }

    public void disconnectAudio() {
        connected = false;
        muted = false;
    }
}
