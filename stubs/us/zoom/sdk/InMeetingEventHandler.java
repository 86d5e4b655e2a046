package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the answer to a join prompt (password, display name, other meeting).
 */
public interface InMeetingEventHandler {
}
