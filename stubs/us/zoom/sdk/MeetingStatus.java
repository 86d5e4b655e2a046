package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the meeting's connection status.
 */
public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_WAITINGFORHOST,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_FAILED
}
