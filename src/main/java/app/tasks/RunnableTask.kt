package app.tasks

import app.billing.ui.LivePollController
import app.billing.ui.PollController

/**
 * Refreshes a poll's vote counts (kind 4: chat-room poll, kind 5: live-class poll), and while it is the
 * poll's refresh task, runs again after the poll's vote interval.
 */
class RunnableTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) {
            val poll = target as PollController
            poll.chatRoomViewModel.getVoteCounts(poll, poll.pollId)
            // Reposts only while still the poll's refresh task; replacing or clearing refreshTask
            // ends the loop.
            if (poll.refreshTask === this) {
                poll.handler?.postDelayed(this, poll.updateVoteDuration)
            }
            return
        }
        // Every kind other than 4 is handled as a live-class poll.
        val poll = target as LivePollController
        poll.firebaseViewModel.getVoteCounts(poll, poll.pollKey, poll.pollCreatedAt)
        if (poll.retryTask === this) {
            poll.handler?.postDelayed(this, poll.voteDurationMillis)
        }
    }
}
