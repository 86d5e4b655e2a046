/*
 * Stores the arguments of a set-branding-appearance result. Calling it with a MeetingUIObserver
 * passes the instance type, room and success flag to OnSetSessionBrandingAppearanceResult.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnSetSessionBrandingAppearanceResultDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val success: Boolean
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnSetSessionBrandingAppearanceResult(confInstType, roomID, success)
    }
}
