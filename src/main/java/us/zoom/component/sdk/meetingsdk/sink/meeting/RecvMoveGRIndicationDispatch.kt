/*
 * Stores the sponsor's Long user ID and an action code and passes them to OnRecvMoveGRIndication
 * whenever it is applied to an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RecvMoveGRIndicationDispatch(
    val confInstType: Int,
    val roomID: Int,
    val sponsorUserID: Long,
    val action: Int
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRecvMoveGRIndication(confInstType, roomID, sponsorUserID, action)
    }
}
