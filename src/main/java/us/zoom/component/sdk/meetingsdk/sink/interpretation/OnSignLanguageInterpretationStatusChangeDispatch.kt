/*
 * Holds a sign-language interpretation status transition with both the old and the new status. It
 * is a function that passes them, with conference type and room, to a SignInterpretationObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.SignInterpretationObserver

class OnSignLanguageInterpretationStatusChangeDispatch(
    val confInstType: Int,
    val roomID: Int,
    val oldStatus: Int,
    val newStatus: Int
) : Function1<SignInterpretationObserver, Unit> {

    override fun invoke(observer: SignInterpretationObserver) {
        observer.OnSignLanguageInterpretationStatusChange(
            confInstType,
            roomID,
            oldStatus,
            newStatus
        )
    }
}
