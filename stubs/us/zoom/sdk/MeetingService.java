package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): the meeting service; it keeps the registered status listeners.
 */
public class MeetingService {
    private final java.util.List<MeetingServiceListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addListener(MeetingServiceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public java.util.List<MeetingServiceListener> getListeners() {
        return listeners;
    }
}
