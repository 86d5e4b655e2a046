/*
 * Stores a conference instance type and room ID. Applying it to a MeetingUIObserver calls that
 * observer's OnShareMeetingChatStart with both.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnShareMeetingChatStartDispatcher(
    private val confInstType: Int,
    private val roomID: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnShareMeetingChatStart(confInstType, roomID)
    }
}
