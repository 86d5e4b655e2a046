/*
 * Holds one batch update of sign-language interpreter user status, with user IDs beside an options
 * array. It is a function that replays the update on whichever SignInterpretationObserver it
 * receives.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.SignInterpretationObserver

class OnBatchSignLanguageInterpreterUserStatusChangedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val userIDArray: LongArray,
    val optionsArray: LongArray
) : Function1<SignInterpretationObserver, Unit> {

    override fun invoke(observer: SignInterpretationObserver) {
        observer.OnBatchSignLanguageInterpreterUserStatusChanged(
            confInstType,
            roomID,
            userIDArray,
            optionsArray
        )
    }
}
