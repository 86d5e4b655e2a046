/*
 * Holds one chat-message deletion event and forwards all four values unchanged to
 * OnChatMessageDeleted on each MeetingUIObserver it is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnChatMessageDeletedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val msgID: String?,
    private val deleteBy: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnChatMessageDeleted(confInstType, roomID, msgID, deleteBy)
    }
}
