/*
 * Captures a video layout download update, meaning the layout ID, XML path, return code and
 * progress, and forwards it to an observer's OnVideoLayoutDownload.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch video layout download event to observers.
 */
internal class DispatchVideoLayoutDownload(
    private val confInstType: Int,
    private val roomID: Int,
    private val layoutID: String,
    private val xmlPath: String,
    private val retCode: Int,
    private val progress: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * Both strings and both Ints are passed by position, so their order must stay aligned with the
     * callback.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVideoLayoutDownload(confInstType, roomID, layoutID, xmlPath, retCode, progress)
    }
}
