/*
 * Like the app status variant, keeps a byte array reference and passes it unchanged, after
 * confInstType and roomID, to OnIndicatorTabReceived on each invocation.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnIndicatorTabReceived1(
    private val confInstType: Int,
    private val roomID: Int,
    private val contentBytes: ByteArray
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnIndicatorTabReceived(confInstType, roomID, contentBytes)
    }
}
