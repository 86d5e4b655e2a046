/*
 * Wraps a meeting info verification request so that any observer passed to invoke receives
 * OnVerifyMeetingInfo.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch verify meeting info event to observers.
 */
internal class DispatchVerifyMeetingInfo(
    private val confInstType: Int,
    private val roomID: Int,
    private val type: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * type is forwarded as an Int without interpretation.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVerifyMeetingInfo(confInstType, roomID, type)
    }
}
