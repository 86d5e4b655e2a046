/*
 * Packs an annotation page change (current index, page count, operation and page id) and replays
 * it on a MeetingUIObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnAnnotationPageChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val curPageIndex: Int,
    private val totalPageNum: Int,
    private val pageOp: Int,
    private val pageID: Int
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        // The four page Ints follow the constructor order exactly, and none of them is
        // range-checked against totalPageNum.
        observer.OnAnnotationPageChanged(
            confInstType,
            roomID,
            curPageIndex,
            totalPageNum,
            pageOp,
            pageID
        )
    }
}
