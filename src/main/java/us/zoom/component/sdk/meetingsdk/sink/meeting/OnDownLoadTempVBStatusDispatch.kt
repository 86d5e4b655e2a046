/*
 * Holds a single Int status for the temporary VB download and forwards it with confInstType and
 * roomID to OnDownLoadTempVBStatus on the given observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnDownLoadTempVBStatusDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val status: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnDownLoadTempVBStatus(confInstType, roomID, status)
    }
}
