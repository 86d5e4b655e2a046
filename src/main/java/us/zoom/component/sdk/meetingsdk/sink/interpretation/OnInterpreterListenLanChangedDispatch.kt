/*
 * Carries a change of an interpreter's listen language for one room. It is a function that
 * forwards the conference type, room ID and language value to an InterpretationObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import us.zoom.proguard.InterpretationObserver

class OnInterpreterListenLanChangedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val listenLanguage: Int
) : Function1<InterpretationObserver, Unit> {

    override fun invoke(observer: InterpretationObserver) {
        observer.OnInterpreterListenLanChanged(
            confInstType,
            roomID,
            listenLanguage
        )
    }
}
