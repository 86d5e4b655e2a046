/*
 * Stores a conference instance type and room ID. Invoking it with an observer calls that
 * observer's OnRequestUserConfirm with both values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnRequestUserConfirmDispatcher(
    private val confInstType: Int,
    private val roomID: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRequestUserConfirm(confInstType, roomID)
    }
}
