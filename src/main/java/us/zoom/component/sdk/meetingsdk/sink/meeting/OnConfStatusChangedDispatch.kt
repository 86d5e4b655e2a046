/*
 * Replays a conference status change, the Int eStatus with its confInstType and roomID, into the
 * three-argument OnConfStatusChanged of a MeetingUIObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnConfStatusChangedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val eStatus: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnConfStatusChanged(confInstType, roomID, eStatus)
    }
}
