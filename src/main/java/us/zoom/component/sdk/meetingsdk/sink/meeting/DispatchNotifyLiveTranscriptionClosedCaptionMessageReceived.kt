/*
 * Hands a live-transcription caption, given as raw bytes plus an Int type, to a MeetingUIObserver
 * when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchNotifyLiveTranscriptionClosedCaptionMessageReceived(
    private val confInstType: Int,
    private val roomID: Int,
    private val contentBytes: ByteArray,
    private val type: Int
) : (MeetingUIObserver) -> Unit {
    override fun invoke(observer: MeetingUIObserver) {
        // contentBytes is the array reference taken at construction, not a copy.
        observer.NotifyLiveTranscriptionClosedCaptionMessageReceived(confInstType, roomID, contentBytes, type)
    }
}
