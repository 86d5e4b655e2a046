/*
 * Holds the eight OnPTInviteRoomSystemResult arguments so the call can be replayed later against a
 * MeetingUIObserver.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class PTInviteRoomSystemResultDispatch(
    val confInstType: Int,
    val roomID: Int,
    val result: Boolean,
    val name: String?,
    val ip: String?,
    val e164num: String?,
    val type: Int,
    val encryptedType: Int,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        // Arguments go out in constructor order, and name, ip and e164num may be null; they are
        // forwarded as they are, with no defaults substituted.
        observer.OnPTInviteRoomSystemResult(
            confInstType,
            roomID,
            result,
            name,
            ip,
            e164num,
            type,
            encryptedType
        )
    }
}
