/*
 * Holds a room and a success flag for a branding-appearance info result. Invoking it on an
 * observer forwards them to OnSessionBrandingAppearanceInfoResult.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnSessionBrandingAppearanceInfoResultDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val success: Boolean
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnSessionBrandingAppearanceInfoResult(confInstType, roomID, success) }
}
