/*
 * Holds one received text message event and, when invoked with an observer, forwards its values to
 * OnLTTTextMessageReceived.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkOnLTTTextMessageReceived(
    private val confInstType: Int,
    private val roomID: Int,
    private val contentArray: ByteArray?,
    private val op: Int,
) : Function1<LttTextSinkObserver, Unit> {
    /**
     * contentArray may be null and is handed on as the same reference, so every observer sees one
     * shared array.
     */
    override fun invoke(observer: LttTextSinkObserver) {
        observer.OnLTTTextMessageReceived(confInstType, roomID, contentArray, op)
    }
}
