/*
 * Holds the isAgree flag and a sender ID; the flag comes before the ID both here and in the
 * OnLeaveCompanionModeRspReceived call, unlike the request variant, which carries no flag.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnLeaveCompanionModeRspReceived1(
    private val confInstType: Int,
    private val roomID: Int,
    private val isAgree: Boolean,
    private val senderID: Long
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnLeaveCompanionModeRspReceived(confInstType, roomID, isAgree, senderID)
    }
}
