/*
 * Records a change from oriJoinIndex to nowJoinIndex within one room. Invoking it with a
 * MeetingUIObserver passes both indices, in that order, to OnSimuliveMasterVideoPlayerChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnSimuliveMasterVideoPlayerChangedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val oriJoinIndex: Int,
    private val nowJoinIndex: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnSimuliveMasterVideoPlayerChanged(confInstType, roomID, oriJoinIndex, nowJoinIndex)
    }
}
