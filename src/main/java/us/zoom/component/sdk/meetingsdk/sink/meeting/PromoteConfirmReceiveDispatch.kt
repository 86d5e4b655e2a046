/*
 * Holds one promote-confirmation event, the agree flag plus the Long userID, and delivers it
 * through OnPromoteConfirmReceive when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class PromoteConfirmReceiveDispatch(
    val confInstType: Int,
    val roomID: Int,
    val agree: Boolean,
    val userID: Long,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnPromoteConfirmReceive(confInstType, roomID, agree, userID)
    }
}
