/*
 * Captures one batch change of sign-language interpreters' allowed-to-talk flags as a function
 * value. Invoking it replays the event on the SignInterpretationObserver passed in.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.SignInterpretationObserver

class OnBatchSignLanguageInterpreterAllowedToTalkStatusChangedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val userIDArray: LongArray,
    val isAllowTalkArray: BooleanArray
) : Function1<SignInterpretationObserver, Unit> {

    /**
     * Forwards the stored fields in constructor order. The arrays go to the observer as the same
     * references, not copies.
     */
    override fun invoke(observer: SignInterpretationObserver) {
        observer.OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(
            confInstType,
            roomID,
            userIDArray,
            isAllowTalkArray
        )
    }
}
