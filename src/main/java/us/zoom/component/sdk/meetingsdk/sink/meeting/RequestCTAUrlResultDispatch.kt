/*
 * Holds whether the request succeeded plus a non-null destURL, and replays both to
 * OnRequestCTAUrlResult for the stored instance and room.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RequestCTAUrlResultDispatch(
    val confInstType: Int,
    val roomID: Int,
    val success: Boolean,
    val destURL: String
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRequestCTAUrlResult(confInstType, roomID, success, destURL)
    }
}
