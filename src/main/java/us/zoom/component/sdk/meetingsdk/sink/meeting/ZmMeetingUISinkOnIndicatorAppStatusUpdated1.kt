/*
 * Holds a raw byte array and hands that same array reference to OnIndicatorAppStatusUpdated, with
 * confInstType and roomID, each time the lambda is applied to an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnIndicatorAppStatusUpdated1(
    private val confInstType: Int,
    private val roomID: Int,
    private val contentBytes: ByteArray
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnIndicatorAppStatusUpdated(confInstType, roomID, contentBytes)
    }
}
