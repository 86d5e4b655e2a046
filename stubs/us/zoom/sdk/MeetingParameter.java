package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the parameters of the meeting being joined.
 */
public class MeetingParameter {
}
