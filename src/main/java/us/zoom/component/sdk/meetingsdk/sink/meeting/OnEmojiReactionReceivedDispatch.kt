/*
 * Captures one emoji reaction, the Long senderID and the nullable emojiContent string, and replays
 * it into OnEmojiReactionReceived on each observer it is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnEmojiReactionReceivedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val senderID: Long,
    private val emojiContent: String?
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnEmojiReactionReceived(confInstType, roomID, senderID, emojiContent)
    }
}
