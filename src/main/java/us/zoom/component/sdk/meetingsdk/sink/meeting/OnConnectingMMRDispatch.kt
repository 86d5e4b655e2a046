/*
 * Stores confInstType and roomID and, when invoked on an observer, calls OnConnectingMMR on it
 * with exactly those two values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnConnectingMMRDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnConnectingMMR(confInstType, roomID)
    }
}
