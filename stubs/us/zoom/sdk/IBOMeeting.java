package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): one breakout room.
 */
public interface IBOMeeting {
}
