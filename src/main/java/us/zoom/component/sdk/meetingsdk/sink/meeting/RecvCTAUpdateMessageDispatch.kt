/*
 * Holds a nullable ctaID with its updateAction and delivers both, after confInstType and roomID,
 * to OnRecvCTAUpdateMessage when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RecvCTAUpdateMessageDispatch(
    val confInstType: Int,
    val roomID: Int,
    val ctaID: String?,
    val updateAction: Int
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRecvCTAUpdateMessage(confInstType, roomID, ctaID, updateAction)
    }
}
