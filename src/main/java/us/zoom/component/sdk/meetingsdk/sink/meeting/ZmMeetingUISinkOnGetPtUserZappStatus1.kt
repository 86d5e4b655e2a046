/*
 * Wraps three Int values as a one-argument function; invoking it on a MeetingUIObserver calls
 * OnGetPtUserZappStatus with confInstType, roomID and state.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnGetPtUserZappStatus1(
    private val confInstType: Int,
    private val roomID: Int,
    private val state: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnGetPtUserZappStatus(confInstType, roomID, state)
    }
}
