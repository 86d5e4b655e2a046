/*
 * Holds just confInstType and roomID and passes them to OnMsgAppInit on the observer given to
 * invoke, returning Unit.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnMsgAppInit1(private val confInstType: Int, private val roomID: Int) :
    Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnMsgAppInit(confInstType, roomID)
    }
}
