/*
 * Carries one closed-caption message, with its id, text and time, to a MeetingUIObserver when
 * invoked; nothing is filtered or changed on the way.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchNotifyClosedCaptionMessageReceived(
    private val confInstType: Int,
    private val roomID: Int,
    private val msgId: String,
    private val content: String,
    private val time: Long,
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.NotifyClosedCaptionMessageReceived(confInstType, roomID, msgId, content, time)
    }
}
