/*
 * Signals to an observer that webinar registration is needed, with needApproval passed through as
 * captured.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch webinar need register event to observers.
 */
internal class DispatchWebinarNeedRegister(
    private val confInstType: Int,
    private val roomID: Int,
    private val needApproval: Boolean,
) : (MeetingUIObserver) -> Unit {
    /**
     * The same instance can be applied to many observers, and each call receives identical values.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnWebinarNeedRegister(confInstType, roomID, needApproval)
    }
}
