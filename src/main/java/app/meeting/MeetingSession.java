/*
 * Lazily creates the single MeetingSession using double-checked locking on the class object.
 * Before the session is published, a MeetingEventDispatcher for it is added to the ZoomSDK
 * in-meeting service.
 */
package app.meeting;

import session.BaseSession;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.ZoomSDK;

public final class MeetingSession extends BaseSession {

    public static MeetingSession instance;

    public static MeetingSession getInstance() {
        if (instance == null) {
            // Re-checking inside the lock stops two threads that both saw null from each building
            // and registering a session.
            synchronized (MeetingSession.class) {
                if (instance == null) {
                    MeetingSession session = new MeetingSession(1);
                    MeetingEventDispatcher dispatcher = new MeetingEventDispatcher(session);
                    InMeetingService svc = ZoomSDK.getInstance().getInMeetingService();
                    svc.addListener(dispatcher);
                    // The instance is stored only after addListener returns, so if that call
                    // throws nothing is cached and the next call tries again.
                    instance = session;
                }
            }
        }
        return instance;
    }

    public MeetingSession(int flags) {
        super(flags);
    }
}
