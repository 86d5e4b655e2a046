/*
 * Stores a tab ID string and forwards it with confInstType and roomID to OnIndicatorTabDeleted
 * when the lambda is invoked with a MeetingUIObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnIndicatorTabDeleted1(
    private val confInstType: Int,
    private val roomID: Int,
    private val tabID: String
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnIndicatorTabDeleted(confInstType, roomID, tabID)
    }
}
