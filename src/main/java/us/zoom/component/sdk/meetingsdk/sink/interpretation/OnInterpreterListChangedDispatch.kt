/*
 * Wraps an interpreter-list change for one conference instance type and room. It is a function
 * that calls OnInterpreterListChanged on any observer it is given.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.InterpretationObserver

class OnInterpreterListChangedDispatch(
    val confInstType: Int,
    val roomID: Int
) : Function1<InterpretationObserver, Unit> {

    override fun invoke(observer: InterpretationObserver) {
        observer.OnInterpreterListChanged(
            confInstType,
            roomID
        )
    }
}
