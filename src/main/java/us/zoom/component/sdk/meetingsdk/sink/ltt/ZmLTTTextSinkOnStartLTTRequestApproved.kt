/*
 * Carries just the conference instance type and room ID of an approved start request and forwards
 * both to the observer on invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import kotlin.jvm.functions.Function1
import us.zoom.proguard.LttTextSinkObserver

internal class ZmLTTTextSinkOnStartLTTRequestApproved(
    private val confInstType: Int,
    private val roomID: Int,
) : Function1<LttTextSinkObserver, Unit> {
    override fun invoke(observer: LttTextSinkObserver) {
        observer.OnStartLTTRequestApproved(confInstType, roomID)
    }
}
