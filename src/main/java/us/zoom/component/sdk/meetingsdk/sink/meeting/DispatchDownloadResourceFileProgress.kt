/*
 * Stores a download-progress report and forwards it to a MeetingUIObserver when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchDownloadResourceFileProgress(
    private val confInstType: Int,
    private val roomID: Int,
    private val requestID: String,
    private val complete: Double,
    private val total: Double,
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        // complete and total pass through raw, so 512.0 of 2048.0 arrives as those two numbers and
        // never as 0.25.
        observer.DownloadResourceFileProgress(confInstType,roomID, requestID, complete, total)
    }
}
