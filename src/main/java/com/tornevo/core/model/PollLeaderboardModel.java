package com.tornevo.core.model;

/** One entry of a live poll's leaderboard. */
public class PollLeaderboardModel {
    /**
     * A long holds scores beyond int range; the score is 0 when the body omits it.
     */
    private long score;

    public long getScore() {
        return score;
    }
}
