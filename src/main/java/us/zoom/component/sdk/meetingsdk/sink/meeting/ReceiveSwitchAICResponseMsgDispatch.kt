/*
 * Stores the timeout flag, agree flag and switchAction, and forwards them with instance and room
 * to OnReceiveSwitchAICResponseMsg; the two Boolean flags are easy to swap unnoticed.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ReceiveSwitchAICResponseMsgDispatch(
    val confInstType: Int,
    val roomID: Int,
    val isTimeout: Boolean,
    val isAgree: Boolean,
    val switchAction: Int
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnReceiveSwitchAICResponseMsg(
            confInstType, roomID, isTimeout,
            isAgree, switchAction
        )
    }
}
