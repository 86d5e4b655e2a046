/*
 * Holds the arguments of one OnPTAskToLeave event and replays them to whatever MeetingUIObserver
 * it is applied to, as a (MeetingUIObserver) -> Unit function.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class PTAskToLeaveDispatch(
    val confInstType: Int,
    val roomID: Int,
    val reason: Int,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnPTAskToLeave(confInstType, roomID, reason)
    }
}
