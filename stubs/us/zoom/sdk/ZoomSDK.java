package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the SDK entry point that hands out the meeting services, one of each per process.
 */
public final class ZoomSDK {
    private static ZoomSDK instance;

    private final InMeetingService inMeetingService = new InMeetingService();
    private final MeetingService meetingService = new MeetingService();

    private ZoomSDK() {
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }
}
