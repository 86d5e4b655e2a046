package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch waiting room preset video status changed event to observers.
 */
internal class DispatchWaitingRoomPresetVideoStatusChanged(
    private val confInstType: Int,
    private val roomID: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * Only confInstType and roomID are carried, so observers must query any changed video status
     * themselves.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnWaitingRoomPresetVideoStatusChanged(confInstType, roomID)
    }
}
