/*
 * Defers the outcome of a backsplash download, a single success flag for one conference instance
 * and room, to a MeetingUIObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnBacksplashDownloadResult(
    private val confInstType: Int,
    private val roomID: Int,
    private val success: Boolean,
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnBacksplashDownloadResult(confInstType,roomID, success)
    }
}
