/*
 * Forwards cmd and the Long ret to the four-argument OnConfStatusChanged overload, which is
 * separate from the three-argument call made by OnConfStatusChangedDispatch.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnConfStatusChangedWithCmdDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val cmd: Int,
    private val ret: Long
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnConfStatusChanged(confInstType, roomID, cmd, ret)
    }
}
