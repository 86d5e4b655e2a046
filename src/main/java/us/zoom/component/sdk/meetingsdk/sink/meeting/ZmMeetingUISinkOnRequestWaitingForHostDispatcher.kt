/*
 * Stores a conference instance type and room ID. Applying it to an observer calls
 * OnRequestWaitingForHost with exactly those two values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnRequestWaitingForHostDispatcher(
    private val confInstType: Int,
    private val roomID: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRequestWaitingForHost(confInstType, roomID)
    }
}
