package app.tasks

import app.billing.ui.LivePollController

/**
 * Kind 5: refreshes a live poll's vote counts, and while it is the poll's refresh task, runs again after
 * the poll's vote interval.
 */
class RunnableTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        val poll = target as LivePollController
        poll.firebaseViewModel.getVoteCounts(poll, poll.pollKey, poll.pollCreatedAt)
        if (poll.retryTask === this) {
            poll.handler?.postDelayed(this, poll.voteDurationMillis)
        }
    }
}
