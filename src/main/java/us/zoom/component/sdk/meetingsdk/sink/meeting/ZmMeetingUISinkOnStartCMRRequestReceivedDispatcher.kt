/*
 * Stores a received request's ID and sender ID along with its room. Applying it to a
 * MeetingUIObserver calls OnStartCMRRequestReceived with those four values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnStartCMRRequestReceivedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val requestID: String,
    private val senderID: Long
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnStartCMRRequestReceived(confInstType, roomID, requestID, senderID)
    }
}
