/*
 * Stores a room's contentBytes array as it was given and passes that same reference to
 * OnToastStatusUpdated. It never reads or parses the bytes.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnToastStatusUpdatedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val contentBytes: ByteArray
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnToastStatusUpdated(confInstType, roomID, contentBytes)
    }
}
