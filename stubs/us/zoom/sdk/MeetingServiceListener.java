package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the meeting service's status events.
 */
public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

    void onMeetingParameterNotification(MeetingParameter meetingParameter);
}
