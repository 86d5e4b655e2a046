/*
 * Freezes one received chat message, with its sender and receiver ids and display names, into a
 * function value that delivers it to a MeetingUIObserver each time it is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchNotifyChatMessageReceived(
    private val confInstType: Int,
    private val roomID: Int,
    private val isSelfSend: Boolean,
    private val msgID: String,
    private val sender: Long,
    private val senderDisplayName: String,
    private val receiver: Long,
    private val receiverDisplayName: String,
    private val content: String,
    private val time: Long
) : (MeetingUIObserver) -> Unit {
    override fun invoke(observer: MeetingUIObserver) {
        // Arguments keep the constructor order; several neighbours share a type (Long or String),
        // so two swapped parameters here would still compile.
        observer.NotifyChatMessageReceived(
            confInstType,
            roomID,
            isSelfSend,
            msgID,
            sender,
            senderDisplayName,
            receiver,
            receiverDisplayName,
            content,
            time
        )
    }
}
