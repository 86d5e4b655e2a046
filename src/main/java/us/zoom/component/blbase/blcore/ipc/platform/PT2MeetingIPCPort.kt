package us.zoom.component.blbase.blcore.ipc.platform

import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.proguard.AppContextHolder

/**
 * The platform process's port to the meeting process: native messages sent while the meeting's
 * binder is not registered yet are buffered, and flushed through it once it is.
 */
class PT2MeetingIPCPort private constructor() {
    /**
     * Holds messages in the order they were sent; all access is synchronized on this port.
     */
    private val buffered = ArrayList<Pair<Int, ByteArray>>()

    /** Sends a native message to the meeting, or keeps it until the meeting's binder is there. */
    @Synchronized
    fun sendNativeMessage(threadMode: Int, message: ByteArray) {
        val binder = AppContextHolder.appInterface.getBinder(IZmBusinessLine.Meeting.ordinal)
        if (binder == null) {
            buffered.add(threadMode to message)
        } else {
            binder.sendNativeMessageToBL(IZmBusinessLine.Meeting.ordinal, threadMode, message)
        }
    }

    @Synchronized
    fun flushAllBufferedMessage() {
        // Without a binder nothing is sent and the buffer stays as it is.
        val binder = AppContextHolder.appInterface.getBinder(IZmBusinessLine.Meeting.ordinal) ?: return
        buffered.forEach { (threadMode, message) ->
            binder.sendNativeMessageToBL(IZmBusinessLine.Meeting.ordinal, threadMode, message)
        }
        // Cleared only after every send succeeds. If a send throws, the whole buffer stays,
        // including messages already sent, and is sent again on the next flush.
        buffered.clear()
    }

    @Synchronized
    fun clearAllCachedMessages() {
        buffered.clear()
    }

    companion object {
        private val instance = PT2MeetingIPCPort()

        @JvmStatic
        fun getInstance(): PT2MeetingIPCPort = instance
    }
}
