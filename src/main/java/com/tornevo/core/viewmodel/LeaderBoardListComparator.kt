package com.tornevo.core.viewmodel

import com.tornevo.core.model.PollLeaderboardModel

/** The leaderboard's order, under the compiler-made name the copies call: highest score first. */
object `FirebaseViewModel$getLeaderBoardList$1` {
    /**
     * This sorts in descending order. For scores 5 and 3, 3.compareTo(5) is below 0, so 5 comes
     * first.
     */
    @JvmStatic
    fun getLeaderBoardListComparator(first: PollLeaderboardModel, second: PollLeaderboardModel): Int =
        second.score.compareTo(first.score)
}
