/*
 * Replays a waiting-room video download percentage on a MeetingUIObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchNotifyWaitingRoomVideoDownloadProgress(
    private val confInstType: Int,
    private val roomID: Int,
    private val percentage: Int
) : (MeetingUIObserver) -> Unit {
    override fun invoke(observer: MeetingUIObserver) {
        // percentage is neither clamped nor checked here, so a value of 130 would be delivered as
        // 130.
        observer.NotifyWaitingRoomVideoDownloadProgress(confInstType, roomID, percentage)
    }
}
