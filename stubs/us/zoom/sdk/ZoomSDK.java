package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the SDK entry point that hands out the meeting services, one of each per process.
 */
public final class ZoomSDK {
    private static ZoomSDK instance;

    private final InMeetingService inMeetingService = new InMeetingService();
    private final MeetingService meetingService = new MeetingService();
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
    private final ZoomUIService zoomUIService = new ZoomUIService();
    private final SmsService smsService = new SmsService();
    private final java.util.List<ZoomSDKAuthenticationListener> authListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private boolean initialized;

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

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }

    public ZoomUIService getZoomUIService() {
        return zoomUIService;
    }

    public SmsService getSmsService() {
        return smsService;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * A fixed text here, where the real SDK returns its own version string.
     */
    public String getVersion(android.content.Context context) {
        return "stand-in";
    }

    /**
     * The vendor's server checks the JWT; the stand-in takes any token that is not blank, and says
     * so to the listener at once (0 is success, 1 a missing token).
     */
    public void initialize(android.content.Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        initialized = params.jwtToken != null && !params.jwtToken.trim().isEmpty();
        listener.onZoomSDKInitializeResult(initialized ? 0 : 1, 0);
    }

    /** There is no sign-in service behind the stand-in, so no stored login can be resumed (non-zero). */
    public int tryAutoLoginZoom() {
        return 1;
    }

    public void addAuthenticationListener(ZoomSDKAuthenticationListener listener) {
        if (!authListeners.contains(listener)) {
            authListeners.add(listener);
        }
    }
}
