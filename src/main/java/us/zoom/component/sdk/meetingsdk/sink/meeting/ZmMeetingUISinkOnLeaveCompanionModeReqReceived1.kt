/*
 * Records the sender ID alongside confInstType and roomID, then relays all three to
 * OnLeaveCompanionModeReqReceived on whatever observer invoke receives, so one instance can be
 * applied to several observers.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnLeaveCompanionModeReqReceived1(
    private val confInstType: Int,
    private val roomID: Int,
    private val senderID: Long
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnLeaveCompanionModeReqReceived(confInstType, roomID, senderID)
    }
}
