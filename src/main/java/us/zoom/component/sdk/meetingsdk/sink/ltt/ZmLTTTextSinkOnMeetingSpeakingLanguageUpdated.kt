/*
 * Stores a language change as new and old values and replays it to each observer it is invoked
 * with.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkOnMeetingSpeakingLanguageUpdated(
    private val confInstType: Int,
    private val roomID: Int,
    private val newLanguage: Int,
    private val oldLanguage: Int,
) : Function1<LttTextSinkObserver, Unit> {
    /**
     * The new language goes before the old, matching the constructor; swapping them would silently
     * invert the reported change.
     */
    override fun invoke(observer: LttTextSinkObserver) {
        observer.OnMeetingSpeakingLanguageUpdated(confInstType, roomID, newLanguage, oldLanguage)
    }
}
