/*
 * Carries only confInstType and roomID; applying it to a MeetingUIObserver triggers
 * OnLaunchConfParamReady with those two values and returns Unit.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnLaunchConfParamReady1(
    private val confInstType: Int,
    private val roomID: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnLaunchConfParamReady(confInstType, roomID)
    }
}
