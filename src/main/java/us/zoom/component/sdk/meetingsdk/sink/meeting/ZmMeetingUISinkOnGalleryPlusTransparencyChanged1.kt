/*
 * Stores confInstType, roomID, senderId and transparency when built, then passes them in that same
 * order to OnGalleryPlusTransparencyChanged on the observer given to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnGalleryPlusTransparencyChanged1(
    private val confInstType: Int,
    private val roomID: Int,
    private val senderId: Long,
    private val transparency: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnGalleryPlusTransparencyChanged(confInstType, roomID, senderId, transparency)
    }
}
