/*
 * Carries no payload beyond confInstType and roomID. Invoking it on an observer calls
 * OnCustom3DAvatarDataUpdated with just those two values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCustom3DAvatarDataUpdatedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCustom3DAvatarDataUpdated(confInstType, roomID)
    }
}
