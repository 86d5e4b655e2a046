package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the breakout-room data of a meeting.
 */
public interface IBOData {
    IBOMeeting getBOMeetingByID(String id);
}
