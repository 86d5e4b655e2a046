/*
 * Keeps a real-time caption string and passes it, with the conference instance type and room id,
 * to a MeetingUIObserver when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchNotifyRealtimeClosedCaptionMessageReceived(
    private val confInstType: Int,
    private val roomID: Int,
    private val content: String
) : (MeetingUIObserver) -> Unit {
    override fun invoke(observer: MeetingUIObserver) {
        observer.NotifyRealtimeClosedCaptionMessageReceived(confInstType, roomID, content)
    }
}
