/*
 * Relays meeting-status changes from the Zoom SDK's meeting service to every ZoomEventListener on
 * a shared ZoomSessionHolder; parameter notifications are received but not passed on.
 */
package zoom.meeting;

import java.util.ArrayList;
import java.util.Objects;

import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;

public final class ZoomMeetingServiceRelay implements MeetingServiceListener {

    public final ZoomSessionHolder session;


    public ZoomMeetingServiceRelay(ZoomSessionHolder session) {
        this.session = session;
    }


    @Override
    public final void onMeetingParameterNotification(MeetingParameter meetingParameter) {
        Objects.toString(meetingParameter);

    }


    @Override
    public final void onMeetingStatusChanged(MeetingStatus meetingStatus, int p1, int p2) {



        // The status and both ints are passed in their original order; listeners run one after
        // another, so a listener that throws stops the later ones.
        for (ZoomEventListener listener : (ArrayList<ZoomEventListener>) session.listeners) {
            listener.onMeetingStatusChanged(meetingStatus, p1, p2);
        }


    }

}
