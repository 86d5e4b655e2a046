/*
 * Delivers a video render event of a given type for one user to the observer it is called with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch video render event to observers.
 */
internal class DispatchVideoRenderEvent(
    private val confInstType: Int,
    private val roomID: Int,
    private val type: Int,
    private val userID: Long,
) : (MeetingUIObserver) -> Unit {
    /**
     * Nothing is filtered by userID or type here.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVideoRenderEvent(confInstType, roomID, type, userID)
    }
}
