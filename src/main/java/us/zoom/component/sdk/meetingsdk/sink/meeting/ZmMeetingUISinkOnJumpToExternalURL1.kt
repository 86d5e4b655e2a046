/*
 * Captures an external URL string and, when applied to an observer, calls OnJumpToExternalURL with
 * confInstType, roomID and that string, without reading or checking it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnJumpToExternalURL1(
    private val confInstType: Int,
    private val roomID: Int,
    private val externalURL: String
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnJumpToExternalURL(confInstType, roomID, externalURL)
    }
}
