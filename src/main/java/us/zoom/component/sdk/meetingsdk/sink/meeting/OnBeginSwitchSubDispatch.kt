/*
 * Stores the arguments of one begin-switch-sub event, holding both the target and previous room
 * ids, for delivery to any observer passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnBeginSwitchSubDispatch(
    private val confInstType: Int,
    private val newRoomId: Int,
    private val oldRoomId: Int,
    private val reason: Int,
    private val sponsorJoinIndex: Int
) : Function1<MultiConfEventObserver, Unit> {
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        // Passes newRoomId ahead of oldRoomId, the same order as the fields, so swapping them
        // would reverse the reported move.
        dispatchToObservers.OnBeginSwitchSub(
            confInstType, newRoomId, oldRoomId, reason, sponsorJoinIndex
        )
    }
}
