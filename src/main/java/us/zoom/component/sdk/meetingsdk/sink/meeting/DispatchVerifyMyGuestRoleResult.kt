/*
 * Holds the outcome of a guest role check, a success flag and a guest flag, and delivers them to
 * an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch verify my guest role result event to observers.
 */
internal class DispatchVerifyMyGuestRoleResult(
    private val confInstType: Int,
    private val roomID: Int,
    private val isSuccess: Boolean,
    private val isGuest: Boolean,
) : (MeetingUIObserver) -> Unit {
    /**
     * The two Booleans are forwarded separately, in constructor order, so swapping them would
     * still compile.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVerifyMyGuestRoleResult(confInstType, roomID, isSuccess, isGuest)
    }
}
