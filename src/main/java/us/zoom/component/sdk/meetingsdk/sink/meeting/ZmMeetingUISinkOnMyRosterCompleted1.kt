/*
 * Defers an OnMyRosterCompleted call: confInstType and roomID are fixed at construction and
 * delivered to whichever observer the lambda is later invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnMyRosterCompleted1(
    private val confInstType: Int,
    private val roomID: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnMyRosterCompleted(confInstType, roomID)
    }
}
