/*
 * Keeps a user ID and the isLeavingSilentMode flag with confInstType and roomID, passing all four
 * to OnLeavingSilentModeStatusChanged in constructor order whenever the lambda is applied to an
 * observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnLeavingSilentModeStatusChanged1(
    private val confInstType: Int,
    private val roomID: Int,
    private val userID: Long,
    private val isLeavingSilentMode: Boolean
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnLeavingSilentModeStatusChanged(confInstType, roomID, userID, isLeavingSilentMode)
    }
}
