/*
 * Packs a user status change for delivery, so invoking it with an observer calls
 * OnUserStatusChanged with the six captured values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch user status changed event to observers.
 */
internal class DispatchUserStatusChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val cmd: Int,
    private val userID: Long,
    private val userAction: Int,
    private val isMyself: Boolean,
) : (MeetingUIObserver) -> Unit {
    /**
     * userID stays a Long and isMyself a Boolean, exactly as received in the constructor.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnUserStatusChanged(confInstType, roomID, cmd, userID, userAction, isMyself)
    }
}
