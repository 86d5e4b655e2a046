/*
 * Lazily created singleton for the whole process. When first created, it registers a
 * MeetingListener with the Zoom SDK's in-meeting service, so that meeting events reach this
 * manager's listeners.
 */
package app.zoom.meeting;

import session.BaseSession;

import us.zoom.sdk.ZoomSDK;

public final class MeetingUiManager
extends BaseSession {
    public static MeetingUiManager instance;

    public static MeetingUiManager getInstance() {
        if (instance == null) {
            synchronized (MeetingUiManager.class) {
                // The second check inside the lock means that if two threads pass the first check
                // together, only one manager is created and registered.
                if (instance == null) {
                    MeetingUiManager manager = new MeetingUiManager(1);
                    MeetingListener listener = new MeetingListener(manager);
                    // The listener is registered before the instance is published.
                    ZoomSDK.getInstance().getInMeetingService().addListener(listener);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public MeetingUiManager(int i) {
        super(i);
    }
}
