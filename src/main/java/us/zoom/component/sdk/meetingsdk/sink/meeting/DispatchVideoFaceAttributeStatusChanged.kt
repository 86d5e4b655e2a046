/*
 * Relays a video face attribute status value to an observer's OnVideoFaceAttributeStatusChanged
 * when this function is invoked with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch video face attribute status changed event to observers.
 */
internal class DispatchVideoFaceAttributeStatusChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val status: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * status is an Int passed on unchanged.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVideoFaceAttributeStatusChanged(confInstType, roomID, status)
    }
}
