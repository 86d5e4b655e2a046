/*
 * Relays a streaming service switch change, reduced to the isNewSwitch flag, to the observer this
 * function is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch streaming service switch changed event to observers.
 */
internal class DispatchZoomStreamingServiceSwitchChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val isNewSwitch: Boolean,
) : (MeetingUIObserver) -> Unit {
    /**
     * isNewSwitch is forwarded as captured, without comparing it against any earlier value.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnZoomStreamingServiceSwitchChanged(confInstType, roomID, isNewSwitch)
    }
}
