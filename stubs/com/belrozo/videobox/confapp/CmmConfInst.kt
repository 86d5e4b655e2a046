/*
 * Stand-in for the meeting SDK native core's conference instance (one per inst type): the native
 * core cannot be had, so it holds the users that joined it.
 */
package com.belrozo.videobox.confapp

class CmmConfInst(val confInstType: Int) {
    private val users = LinkedHashMap<Long, CmmUser>()

    fun onUserJoined(user: CmmUser) {
        users[user.nodeId] = user
    }

    fun onUserLeft(userId: Long) {
        users.remove(userId)
    }

    fun getUserById(userId: Long): CmmUser? = users[userId]

    companion object {
        private val instances = HashMap<Int, CmmConfInst>()

        @JvmStatic
        fun of(confInstType: Int): CmmConfInst = instances.getOrPut(confInstType) { CmmConfInst(confInstType) }
    }
}
