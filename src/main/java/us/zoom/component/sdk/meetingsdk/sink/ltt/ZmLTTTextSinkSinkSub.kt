/*
 * Captures the outcome of a subscription for a language and source, including whether it
 * succeeded, and replays it through the observer's SinkSub method on invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkSinkSub(
    private val confInstType: Int,
    private val roomID: Int,
    private val language: Int,
    private val source: Int,
    private val success: Boolean,
) : Function1<LttTextSinkObserver, Unit> {
    override fun invoke(observer: LttTextSinkObserver) {
        observer.SinkSub(confInstType, roomID, language, source, success)
    }
}
