/*
 * Provides one process-wide ZoomSessionHolder and, on first creation, hooks it to the Zoom SDK's
 * in-meeting and meeting services through two relays.
 */
package zoom.meeting;

import session.BaseSession;

import us.zoom.sdk.ZoomSDK;

public final class ZoomSessionHolder extends BaseSession {

    public static volatile ZoomSessionHolder instance;

    public ZoomSessionHolder(int n) {
        super(n);
    }

    public static ZoomSessionHolder getInstance() {

        if (instance == null) {
            synchronized (ZoomSessionHolder.class) {

                // Rechecked under the lock so racing callers cannot create two holders or register
                // duplicate relays; instance is assigned only after both relays are added.
                if (instance == null) {

                    ZoomSessionHolder holder = new ZoomSessionHolder(1);

                    ZoomMeetingServiceRelay serviceListener = new ZoomMeetingServiceRelay(holder);
                    ZoomInMeetingRelay cl = new ZoomInMeetingRelay(holder, 0);

                    ZoomSDK.getInstance().getInMeetingService().addListener(cl);
                    ZoomSDK.getInstance().getMeetingService().addListener(serviceListener);

                    instance = holder;

                }
            }
        }
        return instance;
    }


}
