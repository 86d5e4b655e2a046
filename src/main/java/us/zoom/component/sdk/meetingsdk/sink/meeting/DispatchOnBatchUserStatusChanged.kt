/*
 * Captures a batch user status change, made of one command plus four per-user arrays, and replays
 * it on a MeetingUIObserver when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnBatchUserStatusChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val userCMD: Int,
    private val userIDArray: LongArray,
    private val uniqueUserIDArray: LongArray,
    private val userActionArray: IntArray,
    private val isMyselfArray: BooleanArray,
) : (MeetingUIObserver) -> Unit {
    override fun invoke(observer: MeetingUIObserver) {
        // The arrays pass as-is with no length comparison, so any pairing by index rests on the
        // caller that built this object.
        observer.OnBatchUserStatusChanged(
            confInstType,
            roomID,
            userCMD,
            userIDArray,
            uniqueUserIDArray,
            userActionArray,
            isMyselfArray
        )
    }
}
