/*
 * Holds a sender ID and a Long suspendFeatures value for a room. Invoking it on an observer
 * forwards all four arguments to OnSuspendMeetingReceived.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnSuspendMeetingReceivedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val senderID: Long,
    private val suspendFeatures: Long
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnSuspendMeetingReceived(confInstType, roomID, senderID, suspendFeatures)
    }
}
