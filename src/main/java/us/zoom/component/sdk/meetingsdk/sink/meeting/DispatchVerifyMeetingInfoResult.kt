/*
 * Carries the type and result of a meeting info verification, delivered through
 * OnVerifyMeetingInfoResult when an observer is passed in.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch verify meeting info result event to observers.
 */
internal class DispatchVerifyMeetingInfoResult(
    private val confInstType: Int,
    private val roomID: Int,
    private val type: Int,
    private val result: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * Each call repeats the same values, so one instance can be applied to several observers.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVerifyMeetingInfoResult(confInstType, roomID, type, result)
    }
}
