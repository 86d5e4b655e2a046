/*
 * Binds a wallpaper ID string and a sender ID to confInstType and roomID, so applying the lambda
 * to an observer calls OnGalleryPlusWallpaperChanged with all four values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnGalleryPlusWallpaperChanged1(
    private val confInstType: Int,
    private val roomID: Int,
    private val senderId: Long,
    private val wallPaperId: String
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnGalleryPlusWallpaperChanged(confInstType, roomID, senderId, wallPaperId)
    }
}
