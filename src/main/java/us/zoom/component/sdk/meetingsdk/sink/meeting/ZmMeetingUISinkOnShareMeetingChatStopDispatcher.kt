/*
 * Stores a conference instance type and room ID. Applying it to a MeetingUIObserver calls that
 * observer's OnShareMeetingChatStop with both.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnShareMeetingChatStopDispatcher(
    private val confInstType: Int,
    private val roomID: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnShareMeetingChatStop(confInstType, roomID)
    }
}
