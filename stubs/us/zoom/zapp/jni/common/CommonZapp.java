package us.zoom.zapp.jni.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the native app runtime's JavaScript event bridge (the runtime posts these events to the
 * app's page; it cannot be had): it keeps the events it is handed, in order, and posts them nowhere.
 */
public class CommonZapp {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** The app's running context changed (its page was shown again). */
    public void triggerJsEventOnRunningContextChange(String appId) {
        events.add("runningContextChange:" + appId);
    }

    /** The app's page was opened (true) or closed in the web view. */
    public void triggerJsEventOpenCloseApp(String appId, String webviewId, boolean open) {
        events.add((open ? "open:" : "close:") + appId);
    }

    /** The events handed so far. */
    public List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
