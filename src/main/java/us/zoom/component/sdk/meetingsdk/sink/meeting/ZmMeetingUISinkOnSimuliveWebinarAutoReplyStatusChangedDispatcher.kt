/*
 * Holds an auto-reply flag and reply text for a room. Invoking it on an observer forwards the
 * instance type, room, flag and text to OnSimuliveWebinarAutoReplyStatusChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnSimuliveWebinarAutoReplyStatusChangedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val isAutoReply: Boolean,
    private val replyText: String
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnSimuliveWebinarAutoReplyStatusChanged(confInstType, roomID, isAutoReply, replyText)
    }
}
