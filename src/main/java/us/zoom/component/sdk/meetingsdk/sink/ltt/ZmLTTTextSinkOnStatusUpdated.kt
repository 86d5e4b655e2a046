/*
 * Wraps one status change as a callable object; invoking it with an observer passes the captured
 * instance type, room ID and status through unchanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkOnStatusUpdated(
        private val confInstType: Int,
        private val roomID: Int,
        private val status: Int,
) : Function1<LttTextSinkObserver, Unit> {
    override fun invoke(observer: LttTextSinkObserver) {
        observer.OnStatusUpdated(confInstType, roomID, status)
    }
}
