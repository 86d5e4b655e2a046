/*
 * Wraps a call-timeout notice for one conference instance and room, and replays it on whichever
 * MeetingUIObserver it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchNotifyCallTimeout(
    private val confInstType: Int,
    private val roomID: Int,
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.NotifyCallTimeout(confInstType, roomID)
    }
}
