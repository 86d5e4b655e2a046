/*
 * Reports a FECC group change to an observer, with its controlled and added flags, the user, a
 * success flag and an error code.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch video FECC group changed event to observers.
 */
internal class DispatchVideoFECCGroupChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val isControlled: Boolean,
    private val isAdded: Boolean,
    private val userID: Long,
    private val isSuccess: Boolean,
    private val error: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * Three Booleans are passed by position, so their order must match OnVideoFECCGroupChanged.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVideoFECCGroupChanged(
            confInstType, roomID, isControlled, isAdded,
            userID, isSuccess, error
        )
    }
}
