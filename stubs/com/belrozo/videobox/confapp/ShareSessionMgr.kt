/*
 * Stand-in for the meeting SDK native core's share session of one conference instance: the native
 * core cannot be had, so it only records whose shared content has arrived.
 */
package com.belrozo.videobox.confapp

class ShareSessionMgr(val confInstType: Int) {
    private val received = HashSet<Long>()

    var isShareSessionCompleted: Boolean = false

    fun onShareContentReceived(userId: Long, isReceived: Boolean) {
        if (isReceived) received.add(userId) else received.remove(userId)
    }

    fun isShareContentReceived(userId: Long): Boolean = userId in received
}
