package us.zoom.proguard

import android.util.Log

/** The prism kit's and the compose page framework's log; the latter writes through [ZmLog]. */
object Logger {
    /**
     * Writes straight to Android's log, not through ZmLog.
     */
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun log(tag: String, msg: String) = ZmLog.log(tag, msg)
}
