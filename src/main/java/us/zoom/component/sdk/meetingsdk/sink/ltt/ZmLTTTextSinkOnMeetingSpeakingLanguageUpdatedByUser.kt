/*
 * Captures a user-driven language update and forwards it to OnMeetingSpeakingLanguageUpdatedByUser
 * when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkOnMeetingSpeakingLanguageUpdatedByUser(
    private val confInstType: Int,
    private val roomID: Int,
    private val newLanguage: Int,
) : Function1<LttTextSinkObserver, Unit> {
    /**
     * Only the new language is kept here, unlike ZmLTTTextSinkOnMeetingSpeakingLanguageUpdated,
     * which also carries the old one.
     */
    override fun invoke(observer: LttTextSinkObserver) {
        observer.OnMeetingSpeakingLanguageUpdatedByUser(confInstType, roomID, newLanguage)
    }
}
