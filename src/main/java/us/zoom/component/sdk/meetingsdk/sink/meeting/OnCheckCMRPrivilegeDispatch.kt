/*
 * Captures the eight values of a CMR privilege check and replays them, in constructor order, into
 * OnCheckCMRPrivilege on the MeetingUIObserver passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCheckCMRPrivilegeDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val result: Int,
    private val hasCMREdit: Boolean,
    private val detailLink: String?,
    private val isOverUsed: Boolean,
    private val latestOverusedDate: Long,
    private val gracePeriodDate: Long
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        // Nothing is validated here: a null detailLink and both Long dates reach the observer
        // exactly as they were captured.
        observer.OnCheckCMRPrivilege(
            confInstType,
            roomID,
            result,
            hasCMREdit,
            detailLink,
            isOverUsed,
            latestOverusedDate,
            gracePeriodDate
        )
    }
}
