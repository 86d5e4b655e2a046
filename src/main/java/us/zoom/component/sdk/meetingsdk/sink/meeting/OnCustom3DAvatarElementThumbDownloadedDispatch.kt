/*
 * Unlike the element-download dispatch, it carries no result flag. It forwards type, index and
 * category with confInstType and roomID to OnCustom3DAvatarElementThumbDownloaded.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCustom3DAvatarElementThumbDownloadedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val type: Int,
    private val index: Int,
    private val category: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCustom3DAvatarElementThumbDownloaded(confInstType, roomID, type, index, category)
    }
}
