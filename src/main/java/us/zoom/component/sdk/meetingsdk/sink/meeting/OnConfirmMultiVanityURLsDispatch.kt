/*
 * Carries only confInstType and roomID. Applying it to a MeetingUIObserver calls
 * OnConfirmMultiVanityURLs with those two values and nothing else.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnConfirmMultiVanityURLsDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnConfirmMultiVanityURLs(confInstType, roomID)
    }
}
