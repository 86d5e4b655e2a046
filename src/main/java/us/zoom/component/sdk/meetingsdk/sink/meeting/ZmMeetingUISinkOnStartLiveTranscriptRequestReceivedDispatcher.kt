/*
 * Stores a requesting user ID and an isAnonymous flag for a room. Applying it to a
 * MeetingUIObserver passes them, unchanged, to OnStartLiveTranscriptRequestReceived.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnStartLiveTranscriptRequestReceivedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val fromUserID: Long,
    private val isAnonymous: Boolean
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnStartLiveTranscriptRequestReceived(confInstType, roomID, fromUserID, isAnonymous)
    }
}
