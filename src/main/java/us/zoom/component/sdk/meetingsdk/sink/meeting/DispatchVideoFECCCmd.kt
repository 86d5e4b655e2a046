/*
 * Carries a FECC command with its commander, executive, receiver, camera index, reason and user
 * info, and relays all nine values to an observer's OnVideoFECCCmd.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch video FECC command event to observers.
 */
internal class DispatchVideoFECCCmd(
    private val confInstType: Int,
    private val roomID: Int,
    private val command: Int,
    private val commander: Long,
    private val executive: Long,
    private val receiver: Long,
    private val cameraIndex: Long,
    private val reason: Int,
    private val userInfo: Long,
) : (MeetingUIObserver) -> Unit {
    /**
     * The nine arguments follow constructor order, and swapping two of the same-typed Longs, such
     * as commander and receiver, would still compile.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnVideoFECCCmd(
            confInstType, roomID, command, commander,
            executive, receiver, cameraIndex, reason, userInfo
        )
    }
}
