package session;

/** An app-events session: when it started, its last event and how often it was interrupted. */
public final class SessionInfo {
    public final Long startTime;
    public Long lastEventTime;
    public int interruptionCount;

    public SessionInfo(Long startTime, Long lastEventTime) {
        this.startTime = startTime;
        this.lastEventTime = lastEventTime;
    }

    /** The session in the SDK's own form. */
    public com.facebook.appevents.internal.SessionInfo toSdkSession() {
        com.facebook.appevents.internal.SessionInfo info =
                new com.facebook.appevents.internal.SessionInfo(startTime, lastEventTime);
        // The SDK type only counts upward, so the count is replayed one increment at a time.
        for (int i = 0; i < interruptionCount; i++) {
            info.incrementInterruptionCount();
        }
        return info;
    }

    /** Stores the session where the SDK reads it back at the next start. */
    public void save() {
        // Writes a fresh copy, so later changes to this object are not saved.
        toSdkSession().writeSessionToDisk();
    }
}
