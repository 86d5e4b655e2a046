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
     * meeting, where the class's host is and I join; the listeners hear each step. 0 is success.
     * While in a meeting, the in-meeting listeners are asked first to close that one (which the
     * stand-in has no way to answer), and nothing else happens.
     */
    public int joinMeetingWithParams(android.content.Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        InMeetingService inMeeting = ZoomSDK.getInstance().getInMeetingService();
        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            for (InMeetingServiceListener listener : inMeeting.getListeners()) {
                listener.onMeetingNeedCloseOtherMeeting(new InMeetingEventHandler() {
                });
            }
            return 0;
        }
        // Params and options are ignored, so any meeting number is joined, always as the same two
        // users, unlike the real SDK.
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
        inMeeting.join(java.util.Arrays.asList(InMeetingService.HOST_ID, InMeetingService.MY_ID));
        return 0;
    }

    void setStatus(MeetingStatus status) {
        meetingStatus = status;
        for (MeetingServiceListener listener : listeners) {
            listener.onMeetingStatusChanged(status, 0, 0);
        }
    }
}
