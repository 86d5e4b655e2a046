package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

/**
 * Captures a user ID and a verifyError code and, once applied to an observer, reports them through
 * OnIdpVerifyResult together with confInstType and roomID.
 */
private class ZmMeetingUISinkOnIdpVerifyResult1(
    private val confInstType: Int,
    private val roomID: Int,
    private val userID: Long,
    private val verifyError: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnIdpVerifyResult(confInstType, roomID, userID, verifyError)
    }
}
