package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): breakout rooms. The stand-in meeting opens
 * none, so there is no data helper.
 */
public class InMeetingBOController {
    public IBOData getBODataHelper() {
        return null;
    }
}
