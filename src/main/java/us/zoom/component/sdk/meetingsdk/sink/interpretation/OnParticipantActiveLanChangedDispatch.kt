/*
 * Records that one participant's active language changed in a room. Invoking it calls
 * OnParticipantActiveLanChanged on the given observer with the same three values.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.InterpretationObserver

class OnParticipantActiveLanChangedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val userID: Long
) : Function1<InterpretationObserver, Unit> {

    override fun invoke(observer: InterpretationObserver) {
        observer.OnParticipantActiveLanChanged(
            confInstType,
            roomID,
            userID
        )
    }
}
