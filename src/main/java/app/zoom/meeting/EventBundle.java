package app.zoom.meeting;

/**
 * A listener that MeetingUiManager holds; MeetingListener hands it each user's video status change.
 */
public interface EventBundle {
    /**
     * userId is the user whose video status changed.
     */
    void onUserVideoStatusChanged(long userId);
}
