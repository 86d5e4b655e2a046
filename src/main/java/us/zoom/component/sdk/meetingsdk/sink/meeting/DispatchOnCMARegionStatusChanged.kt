/*
 * Forwards a CMA region status change, a region string and an Int status, to a MeetingUIObserver
 * when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnCMARegionStatusChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val region: String,
    private val status: Int
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCMARegionStatusChanged(confInstType, roomID, region, status)
    }
}
