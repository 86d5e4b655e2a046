/*
 * Stores the arguments of one begin-join-sub event so that invoke can hand them to any observer it
 * is given.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnBeginJoinSubDispatch(
    private val confInstType: Int,
    private val roomId: Int,
    private val reason: Int,
    private val sponsorJoinIndex: Int
) : Function1<MultiConfEventObserver, Unit> {
    /**
     * Forwards the stored values unchanged and in constructor order, so repeated calls send
     * identical arguments.
     */
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        dispatchToObservers.OnBeginJoinSub(confInstType, roomId, reason, sponsorJoinIndex)
    }
}
