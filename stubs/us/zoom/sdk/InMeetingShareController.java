package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): screen sharing in the meeting; it keeps the
 * registered listeners, which the native core would tell of shares.
 */
public class InMeetingShareController {
    /** Hears of shares starting and stopping (the stand-in meeting has none). */
    public interface InMeetingShareListener {
    }

    private final java.util.List<InMeetingShareListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addListener(InMeetingShareListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
