/*
 * Holds possibly null parameter bytes and gives the same array, not a copy, to
 * OnRequestLocalLiveStreamPrivilegeReceived each time it is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RequestLocalLiveStreamPrivilegeReceivedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val paramBytes: ByteArray?,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRequestLocalLiveStreamPrivilegeReceived(confInstType, roomID, paramBytes)
    }
}
