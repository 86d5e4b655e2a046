/*
 * Stores a sub-conference creation result, a success flag and a Long handle, for delivery to any
 * observer passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnSubConfCreatedDispatch(
    private val confInstType: Int,
    private val roomId: Int,
    private val isOk: Boolean,
    private val subInstHandle: Long
) : Function1<MultiConfEventObserver, Unit> {
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        // Forwards subInstHandle without checking it against isOk.
        dispatchToObservers.OnSubConfCreated(confInstType, roomId, isOk, subInstHandle)
    }
}
