/*
 * Holds two independent flags, isTimeout and isDecline, for a room's response. Invoking it with an
 * observer forwards both flags unchanged to OnStartCMRRequestResponseReceived.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnStartCMRRequestResponseReceivedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val isTimeout: Boolean,
    private val isDecline: Boolean
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnStartCMRRequestResponseReceived(confInstType, roomID, isTimeout, isDecline)
    }
}
