/*
 * Carries a nullable speakerID and updateAction and forwards them unchanged, with confInstType and
 * roomID, to OnRecvSpeakerUpdateMessage when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RecvSpeakerUpdateMessageDispatch(
    val confInstType: Int,
    val roomID: Int,
    val speakerID: String?,
    val updateAction: Int
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRecvSpeakerUpdateMessage(confInstType, roomID, speakerID, updateAction)
    }
}
