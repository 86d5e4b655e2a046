/*
 * Tells an observer that webinar lite registration is required, carrying only the instance type
 * and room ID.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch webinar lite registration required event to observers.
 */
internal class DispatchWebinarLiteRegRequired(
    private val confInstType: Int,
    private val roomID: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * With no payload beyond the two IDs, every instance built for the same room delivers an
     * identical call.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnWebinarLiteRegRequired(confInstType, roomID)
    }
}
