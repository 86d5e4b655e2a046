/*
 * Carries only confInstType and roomID. Applying it to a MeetingUIObserver calls
 * OnConfirmUnreliableVanityURL with those two values and nothing else.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnConfirmUnreliableVanityURLDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnConfirmUnreliableVanityURL(confInstType, roomID)
    }
}
