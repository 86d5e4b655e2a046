/*
 * Stores the two response flags, isTimeout and isDecline, and passes them in that order to
 * OnReceiveStartSummaryRspMsg; both are Boolean, so swapped constructor arguments still compile.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ReceiveStartSummaryRspMsgDispatch(
    val confInstType: Int,
    val roomID: Int,
    val isTimeout: Boolean,
    val isDecline: Boolean
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnReceiveStartSummaryRspMsg(
            confInstType, roomID, isTimeout,
            isDecline
        )
    }
}
