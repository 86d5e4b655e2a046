/*
 * Records the Boolean result together with the avatar's type and index, and forwards all of them
 * to OnCustom3DAvatarAllElementsInAvatarDownloaded on the observer passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCustom3DAvatarAllElementsInAvatarDownloadedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val result: Boolean,
    private val type: Int,
    private val index: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCustom3DAvatarAllElementsInAvatarDownloaded(confInstType, roomID, result, type, index)
    }
}
