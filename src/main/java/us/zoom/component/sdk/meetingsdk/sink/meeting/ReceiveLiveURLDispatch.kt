/*
 * Holds a possibly null live URL with its instance type and room, and passes all three to
 * OnReceiveLiveURL when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ReceiveLiveURLDispatch(
    val confInstType: Int,
    val roomID: Int,
    val liveURL: String?
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnReceiveLiveURL(confInstType, roomID, liveURL)
    }
}
