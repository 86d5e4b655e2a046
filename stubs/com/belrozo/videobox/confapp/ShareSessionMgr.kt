/*
 * Stand-in for the meeting SDK native core's share session of one conference instance: the native
 * core cannot be had, so it only records the shares that are on, whose shared content has arrived,
 * and the session's own state.
 */
package com.belrozo.videobox.confapp

class ShareSessionMgr(val confInstType: Int) {
    /** One share as the native core lists it: category 1 a user's share, 2 a whiteboard, 3 another share. */
    class ShareSourceBriefInfo(val category: Int, val userId: Long)

    class ShareSourceBriefInfoList(val infosList: List<ShareSourceBriefInfo>?)

    private val received = HashSet<Long>()
    private val shares = ArrayList<ShareSourceBriefInfo>()

    var isShareSessionCompleted: Boolean = false
    var isSharingOut: Boolean = false
    var isViewingPureComputerAudio: Boolean = false
    var remoteControlUserId: Long = 0L

    fun onShareSourceStarted(info: ShareSourceBriefInfo) {
        shares.add(info)
    }

    fun onShareSourceStopped(userId: Long) {
        shares.removeAll { it.userId == userId }
        received.remove(userId)
    }

    fun onShareContentReceived(userId: Long, isReceived: Boolean) {
        if (isReceived) received.add(userId) else received.remove(userId)
    }

    fun isShareContentReceived(userId: Long): Boolean = userId in received

    fun getShareSourceBriefInfoList(): ShareSourceBriefInfoList? =
        if (shares.isEmpty()) null else ShareSourceBriefInfoList(shares.toList())
}
