package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): how the joined meeting's own screens look.
 */
public class JoinMeetingOptions {
    public boolean no_driving_mode;
    public boolean no_invite;
    public int invite_options;
    public int meeting_views_options;
}
