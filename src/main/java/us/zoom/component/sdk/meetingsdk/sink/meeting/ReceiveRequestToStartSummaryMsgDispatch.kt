/*
 * Holds a request ID and sender ID and, when applied to a MeetingUIObserver, forwards them with
 * confInstType and roomID to OnReceiveRequestToStartSummaryMsg.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ReceiveRequestToStartSummaryMsgDispatch(
    val confInstType: Int,
    val roomID: Int,
    val requestID: String,
    val senderID: Long
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnReceiveRequestToStartSummaryMsg(
            confInstType, roomID, requestID,
            senderID
        )
    }
}
