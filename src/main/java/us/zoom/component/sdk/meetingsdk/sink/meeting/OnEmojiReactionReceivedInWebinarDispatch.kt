/*
 * Carries two nullable arrays, emojis and counts, which reach OnEmojiReactionReceivedInWebinar
 * unchanged. This class neither reads them nor compares their lengths.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnEmojiReactionReceivedInWebinarDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val emojis: Array<String>?,
    private val counts: IntArray?
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnEmojiReactionReceivedInWebinar(confInstType, roomID, emojis, counts)
    }
}
