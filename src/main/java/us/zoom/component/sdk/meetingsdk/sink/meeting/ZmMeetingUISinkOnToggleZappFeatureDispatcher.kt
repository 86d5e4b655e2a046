/*
 * Holds a conference instance type, room and integer state. Invoking it with a MeetingUIObserver
 * forwards all three unchanged to OnToggleZappFeature.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnToggleZappFeatureDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val state: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnToggleZappFeature(confInstType, roomID, state)
    }
}
