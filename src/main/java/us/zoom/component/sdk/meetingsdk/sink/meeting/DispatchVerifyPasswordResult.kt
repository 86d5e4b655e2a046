/*
 * Delivers a password verification outcome to whichever observer this function is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch verify password result event to observers.
 */
internal class DispatchVerifyPasswordResult(
    private val confInstType: Int,
    private val roomID: Int,
    private val success: Boolean,
) : (MeetingUIObserver) -> Unit {
    /**
     * Only the success flag is reported besides the instance type and room ID.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVerifyPasswordResult(confInstType, roomID, success)
    }
}
