package attendees;

/**
 * Callback role of the attendee list that MeetingActivityCallbacks takes on; nothing is called
 * through it.
 */
public interface ButtonSize {
}
