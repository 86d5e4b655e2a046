/*
 * Wraps an interpretation-start event for one conference instance type and room. It is a function
 * that calls OnInterpretationStart on the observer it is given.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.InterpretationObserver

class OnInterpretationStartDispatch(
    val confInstType: Int,
    val roomID: Int
) : Function1<InterpretationObserver, Unit> {

    override fun invoke(observer: InterpretationObserver) {
        observer.OnInterpretationStart(
            confInstType,
            roomID
        )
    }
}
