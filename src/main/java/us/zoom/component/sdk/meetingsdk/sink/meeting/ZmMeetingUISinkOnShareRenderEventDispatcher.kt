/*
 * Holds a share render event: room, event type code and user ID. Invoking it on an observer
 * forwards them to OnShareRenderEvent.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnShareRenderEventDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val type: Int,
    private val userID: Long
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnShareRenderEvent(confInstType, roomID, type, userID)
    }
}
