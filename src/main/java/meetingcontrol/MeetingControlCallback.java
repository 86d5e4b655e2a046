package meetingcontrol;

/**
 * Callback role of the meeting controls that MeetingActivityCallbacks takes on; nothing is called
 * through it.
 */
public interface MeetingControlCallback {
}
