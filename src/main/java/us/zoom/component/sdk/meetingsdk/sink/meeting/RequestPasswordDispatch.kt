/*
 * Only the instance type and room ID are stored, and invoking it calls OnRequestPassword on the
 * observer with those two values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class RequestPasswordDispatch(val confInstType: Int, val roomID: Int) :
    Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnRequestPassword(confInstType, roomID)
    }
}
