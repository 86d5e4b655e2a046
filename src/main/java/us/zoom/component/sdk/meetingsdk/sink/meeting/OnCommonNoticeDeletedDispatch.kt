/*
 * Keeps a nullable contentBytes array and passes that stored array, with confInstType and roomID,
 * to OnCommonNoticeDeleted on each observer it is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCommonNoticeDeletedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val contentBytes: ByteArray?
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCommonNoticeDeleted(confInstType, roomID, contentBytes)
    }
}
