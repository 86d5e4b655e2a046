/*
 * Records a start request's room, requesting user and translation flag, then delivers them
 * unchanged to OnStartLTTRequestReceived for each observer it is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkOnStartLTTRequestReceived(
        private val confInstType: Int,
        private val roomID: Int,
        private val userFrom: Long,
        private val enableTranslation: Boolean,
) : Function1<LttTextSinkObserver, Unit> {
    override fun invoke(observer: LttTextSinkObserver) {
        observer.OnStartLTTRequestReceived(confInstType, roomID, userFrom, enableTranslation)
    }
}
