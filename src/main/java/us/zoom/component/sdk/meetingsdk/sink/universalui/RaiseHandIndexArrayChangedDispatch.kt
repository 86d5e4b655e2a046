/*
 * Wraps one raise-hand index change, for a conference instance type and a room, as a callable that
 * forwards it to any observer it is given.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import us.zoom.proguard.RaiseHandUniversalUIObserver

internal class RaiseHandIndexArrayChangedDispatch(private val confInstType: Int, private val roomID: Int) :
    (RaiseHandUniversalUIObserver) -> Unit {
    override fun invoke(dispatchToObservers: RaiseHandUniversalUIObserver) {
        dispatchToObservers.OnRaiseHandIndexArrayChanged(confInstType, roomID)
    }
}
