package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch webinar need input screen name event to observers.
 */
internal class DispatchWebinarNeedInputScreenName(
    private val confInstType: Int,
    private val roomID: Int,
) : (MeetingUIObserver) -> Unit {
    /**
     * Only confInstType and roomID are forwarded; the observer receives no default or suggested
     * name.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnWebinarNeedInputScreenName(confInstType, roomID)
    }
}
