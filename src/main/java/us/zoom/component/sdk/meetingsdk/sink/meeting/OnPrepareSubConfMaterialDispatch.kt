/*
 * Stores the instance type and room id of a prepare-material event for delivery to any observer
 * passed to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MultiConfEventObserver

internal class OnPrepareSubConfMaterialDispatch(
    private val confInstType: Int,
    private val roomId: Int
) : Function1<MultiConfEventObserver, Unit> {
    override fun invoke(dispatchToObservers: MultiConfEventObserver) {
        // Needs only these two values, which are forwarded unchanged.
        dispatchToObservers.OnPrepareSubConfMaterial(confInstType, roomId)
    }
}
