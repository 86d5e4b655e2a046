package session;

/** The app-events session in progress and the app id it is logged for. */
public final class SessionTracker {
    /**
     * Volatile, so a session set on one thread is seen by the others.
     */
    public static volatile SessionInfo currentSession;
    public static volatile String appId;

    private SessionTracker() {
    }
}
