/*
 * Holds only the Boolean result beside confInstType and roomID, and passes these three values to
 * OnCustom3DAvatarAllElementsInDefaultComponentDownloaded on the given observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCustom3DAvatarAllElementsInDefaultComponentDownloadedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val result: Boolean
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(confInstType, roomID, result)
    }
}
