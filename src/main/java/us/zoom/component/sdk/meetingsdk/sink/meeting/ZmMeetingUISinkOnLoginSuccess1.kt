/*
 * Captures a type Int and forwards it, after confInstType and roomID, to OnLoginSuccess when the
 * lambda is applied to a MeetingUIObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnLoginSuccess1(
    private val confInstType: Int,
    private val roomID: Int,
    private val type: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnLoginSuccess(confInstType, roomID, type)
    }
}
