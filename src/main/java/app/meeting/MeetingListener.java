package app.meeting;

/**
 * Receives the audio events that MeetingEventDispatcher forwards from the meeting.
 */
public interface MeetingListener {
    void onUserAudioStatusChanged(long userId);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int audioSource);

    /**
     * permissions are the permission names the meeting asked for, passed on as given.
     */
    void onPermissionRequested(String[] permissions);
}
