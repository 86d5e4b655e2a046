/*
 * Packages an operator ID, a bound user ID and the isBound flag with confInstType and roomID,
 * holding back the OnHostBindTelNotification call until invoke receives an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

/**
 * The two Long IDs sit next to each other, so swapping them here or in the call below would still
 * compile.
 */
private class ZmMeetingUISinkOnHostBindTelNotification1(
    private val confInstType: Int,
    private val roomID: Int,
    private val operatorUserID: Long,
    private val boundUserID: Long,
    private val isBound: Boolean
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnHostBindTelNotification(
            confInstType,
            roomID,
            operatorUserID,
            boundUserID,
            isBound
        )
    }
}
