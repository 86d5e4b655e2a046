/*
 * Captures one speaking-language-mismatch event's four values so the event can be replayed later
 * against any LttTextSinkObserver, passing them in constructor order when the object is called.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkOnEventSpeakingLanguageIncorrect(
    private val confInstType: Int,
    private val roomID: Int,
    private val configuredLanguage: Int,
    private val potentialLanguage: Int,
) : Function1<LttTextSinkObserver, Unit> {
    override fun invoke(observer: LttTextSinkObserver) {
        observer.OnEventSpeakingLanguageIncorrect(confInstType, roomID, configuredLanguage, potentialLanguage)
    }
}
