/*
 * Stores the room id and Long handle of a sub-conference being destroyed for delivery to any
 * observer passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnSubConfDestroyingDispatch(
    private val confInstType: Int,
    private val roomId: Int,
    private val subInstHandle: Long
) : Function1<MultiConfEventObserver, Unit> {
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        // Forwards the handle unchanged, in constructor order.
        dispatchToObservers.OnSubConfDestroying(confInstType, roomId, subInstHandle)
    }
}
