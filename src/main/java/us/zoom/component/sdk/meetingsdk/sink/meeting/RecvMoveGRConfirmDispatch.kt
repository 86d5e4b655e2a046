/*
 * Replays a move confirmation, made of an action code and an isOK flag, to OnRecvMoveGRConfirm for
 * the stored instance and room.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RecvMoveGRConfirmDispatch(
    val confInstType: Int,
    val roomID: Int,
    val action: Int,
    val isOK: Boolean,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRecvMoveGRConfirm(confInstType, roomID, action, isOK)
    }
}
