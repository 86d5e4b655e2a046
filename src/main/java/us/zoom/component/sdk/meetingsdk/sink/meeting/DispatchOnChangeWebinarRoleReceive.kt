/*
 * Carries a webinar role change notice, including its isPromote flag, to a MeetingUIObserver's
 * OnChangeWebinarRoleReceive when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnChangeWebinarRoleReceive(
    private val confInstType: Int,
    private val roomID: Int,
    private val isPromote: Boolean,
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnChangeWebinarRoleReceive(confInstType, roomID, isPromote)
    }
}
