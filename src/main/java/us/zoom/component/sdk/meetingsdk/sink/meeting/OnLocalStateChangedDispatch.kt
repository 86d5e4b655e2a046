/*
 * Stores one local state change, the old state plus a flag saying whether it exists, for delivery
 * to any observer passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnLocalStateChangedDispatch(
    private val confInstType: Int,
    private val hasOldState: Boolean,
    private val oldState: Int,
    private val newState: Int
) : Function1<MultiConfEventObserver, Unit> {
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        // Sends oldState even when hasOldState is false, leaving the observer to check the flag.
        dispatchToObservers.OnLocalStateChanged(
            confInstType, hasOldState, oldState, newState
        )
    }
}
