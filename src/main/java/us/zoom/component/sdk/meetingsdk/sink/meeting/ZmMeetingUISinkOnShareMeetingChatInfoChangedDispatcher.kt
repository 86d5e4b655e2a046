/*
 * Stores the instance type and room ID for this event. Invoking it with an observer calls
 * OnShareMeetingChatInfoChanged with those two values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnShareMeetingChatInfoChangedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnShareMeetingChatInfoChanged(confInstType, roomID)
    }
}
