/*
 * Holds one download-finished event's arguments and, when invoked, passes them unchanged to a
 * MeetingUIObserver's DownloadResourceFileDone, so the event can travel as a plain function value.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchDownloadResourceFileDone(
    private val confInstType: Int,
    private val roomID: Int,
    private val success: Boolean,
    private val requestID: String,
    private val savedPath: String
) : (MeetingUIObserver) -> Unit {
    override fun invoke(observer: MeetingUIObserver) {
        observer.DownloadResourceFileDone(
            confInstType,
            roomID,
            success,
            requestID,
            savedPath
        )
    }
}
