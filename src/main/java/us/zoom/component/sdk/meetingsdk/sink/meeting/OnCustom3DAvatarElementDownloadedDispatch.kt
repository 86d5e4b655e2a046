/*
 * Captures a download result for one avatar element, given by type, index and category, and
 * forwards all six values in order to OnCustom3DAvatarElementDownloaded.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCustom3DAvatarElementDownloadedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val result: Boolean,
    private val type: Int,
    private val index: Int,
    private val category: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCustom3DAvatarElementDownloaded(confInstType, roomID, result, type, index, category)
    }
}
