/*
 * Stores confInstType, roomID and a non-null name, and passes them unchanged to OnPTInvitationSent
 * when applied to an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class PTInvitationSentDispatch(
    val confInstType: Int,
    val roomID: Int,
    val name: String,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnPTInvitationSent(confInstType, roomID, name)
    }
}
