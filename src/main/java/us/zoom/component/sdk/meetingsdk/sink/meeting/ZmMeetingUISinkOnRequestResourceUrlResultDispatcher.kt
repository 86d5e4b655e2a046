/*
 * Holds a resource-URL result: room, success flag and destination URL. Invoking this function on a
 * MeetingUIObserver forwards those values to OnRequestResourceUrlResult.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnRequestResourceUrlResultDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val success: Boolean,
    private val destURL: String
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRequestResourceUrlResult(confInstType, roomID, success, destURL)
    }
}
