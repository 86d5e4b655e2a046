/*
 * Stores a leave-sub result, with its room id and error code, for delivery to any observer passed
 * to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnLeaveSubDispatch(
    private val confInstType: Int,
    private val roomId: Int,
    private val errorCode: Int
) : Function1<MultiConfEventObserver, Unit> {
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        // Forwards the error code as stored, without checking it.
        dispatchToObservers.OnLeaveSub(confInstType, roomId, errorCode)
    }
}
