/*
 * Stores the four OnRequestRealNameAuthSMS arguments. When called with a MeetingUIObserver, it
 * passes them unchanged to that callback in the order the constructor declares them.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnRequestRealNameAuthSMSDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val requestID: String,
    private val result: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRequestRealNameAuthSMS(confInstType, roomID, requestID, result)
    }
}
