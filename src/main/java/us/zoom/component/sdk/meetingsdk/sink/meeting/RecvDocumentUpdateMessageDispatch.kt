/*
 * Holds a non-null docID and updateAction, and invoking it on a MeetingUIObserver calls
 * OnRecvDocumentUpdateMessage with those values plus the instance and room.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RecvDocumentUpdateMessageDispatch(
    val confInstType: Int,
    val roomID: Int,
    val docID: String,
    val updateAction: Int,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRecvDocumentUpdateMessage(confInstType, roomID, docID, updateAction)
    }
}
