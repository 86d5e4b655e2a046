/*
 * Holds a status value for one conference instance and room, and applies it to an observer by
 * calling OnPbxCompliantMeetingCallStatusChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class PbxCompliantMeetingCallStatusChangedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val status: Int,
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnPbxCompliantMeetingCallStatusChanged(confInstType, roomID, status)
    }
}
