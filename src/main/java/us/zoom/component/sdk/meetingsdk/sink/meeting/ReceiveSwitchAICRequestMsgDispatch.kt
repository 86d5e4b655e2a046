/*
 * Carries six arguments for OnReceiveSwitchAICRequestMsg and replays them on an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ReceiveSwitchAICRequestMsgDispatch(
    val confInstType: Int,
    val roomID: Int,
    val requestID: String,
    val senderID: Long,
    val aicOption: Long,
    val switchAction: Int
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        // senderID and aicOption are both Long, so their positions must match the observer's
        // parameter order, because the compiler cannot catch a swap.
        observer.OnReceiveSwitchAICRequestMsg(
            confInstType, roomID,
            requestID, senderID,
            aicOption, switchAction
        )
    }
}
