package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the meeting service; it keeps the registered status listeners.
 */
public class MeetingService {
    private final java.util.List<MeetingServiceListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public java.util.List<MeetingServiceListener> getListeners() {
        return listeners;
    }

    private MeetingStatus meetingStatus = MeetingStatus.MEETING_STATUS_IDLE;

    public MeetingStatus getMeetingStatus() {
        return meetingStatus;
    }

    /**
     * The stand-in meeting server lets everyone in: the status goes to connecting, then to in the
     * meeting, and the listeners hear each step. 0 is success.
     */
    public int joinMeetingWithParams(android.content.Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
        return 0;
    }

    private void setStatus(MeetingStatus status) {
        meetingStatus = status;
        for (MeetingServiceListener listener : listeners) {
            listener.onMeetingStatusChanged(status, 0, 0);
        }
    }
}
