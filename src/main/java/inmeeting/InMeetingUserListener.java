package inmeeting;

import java.util.List;

/**
 * Receives the meeting's user join, leave and silent-mode events.
 */
public interface InMeetingUserListener {
    /**
     * The lists are raw; their element type isn't fixed here.
     */
    void onMeetingUserJoin(List list);

    void onMeetingUserLeave(List list);

    void onSilentModeChanged(boolean inSilentMode);
}
