/*
 * Captures six event arguments at construction and replays them onto whichever MeetingUIObserver
 * it is later applied to, so one notification can be delivered to each observer in turn.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnFaceMakeupDataDownloaded1(
    private val confInstType: Int,
    private val roomID: Int,
    private val result: Boolean,
    private val type: Int,
    private val index: Int,
    private val category: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnFaceMakeupDataDownloaded(confInstType, roomID, result, type, index, category)
    }
}
