/*
 * Stores a conference instance type, room and integer result code. Applying it to an observer
 * calls OnUpgradeThisFreeMeeting with those three values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnUpgradeThisFreeMeetingDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val result: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnUpgradeThisFreeMeeting(confInstType, roomID, result)
    }
}
