/*
 * Stores a request ID string before the sender ID, matching the argument order of
 * OnLocalRecordPermissionReqReceived, which invoke calls on the supplied observer with
 * confInstType and roomID first.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnLocalRecordPermissionReqReceived1(
    private val confInstType: Int,
    private val roomID: Int,
    private val requestID: String,
    private val senderID: Long
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnLocalRecordPermissionReqReceived(confInstType, roomID, requestID, senderID)
    }
}
