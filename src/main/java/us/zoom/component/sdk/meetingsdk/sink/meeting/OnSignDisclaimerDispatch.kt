/*
 * Stores the arguments of one sign-disclaimer event so that invoke can hand them to any observer
 * it is given.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnSignDisclaimerDispatch(
    private val confInstType: Int,
    private val roomId: Int,
    private val reason: Int,
    private val sponsorJoinIndex: Int
) : Function1<MultiConfEventObserver, Unit> {
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        // Forwards the stored values unchanged and in constructor order, so repeated calls send
        // identical arguments.
        dispatchToObservers.OnSignDisclaimer(confInstType, roomId, reason, sponsorJoinIndex)
    }
}
