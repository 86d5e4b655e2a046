/*
 * Stores an interpreter info change, naming the user and the change type within a room. It applies
 * the change to an InterpretationObserver by passing all four values in order.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.InterpretationObserver

class OnInterpreterInfoChangedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val userID: Long,
    val changeType: Int
) : Function1<InterpretationObserver, Unit> {

    override fun invoke(observer: InterpretationObserver) {
        observer.OnInterpreterInfoChanged(
            confInstType,
            roomID,
            userID,
            changeType
        )
    }
}
