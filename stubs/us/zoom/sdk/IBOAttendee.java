package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): me as an attendee of breakout rooms; joining the
 * room I was assigned is the native core's work, which the stand-in has no room to join for.
 */
public interface IBOAttendee {
    boolean joinBo();
}
