package us.zoom.proguard

import android.os.Looper

/** The app runtime's logging: the process logger, and the check that a call runs on the main thread. */
object ZappLogUtils {
    @JvmStatic
    fun logger(): ZmLog = ZmLog

    @JvmStatic
    fun assertMainThread(message: String) {
        // check throws IllegalStateException carrying message when called off the main thread.
        check(Looper.myLooper() == Looper.getMainLooper()) { message }
    }
}
