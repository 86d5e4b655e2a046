package us.zoom.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the vendor meeting SDK (not served): the video units a MobileRTCVideoView shows, one
 * per participant, each with where it is drawn.
 */
public class MobileRTCVideoViewManager {
    private final Map<Long, MobileRTCVideoUnitRenderInfo> attendeeUnits = new LinkedHashMap<>();

    public boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo renderInfo) {
        attendeeUnits.put(userId, renderInfo);
        return true;
    }

    public void removeAllAttendeeVideoUnit() {
        attendeeUnits.clear();
    }
}
