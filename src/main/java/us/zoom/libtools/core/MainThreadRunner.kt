package us.zoom.libtools.core

import android.os.Handler
import android.os.Looper

/** Runs blocks on the main thread, after what is queued there. */
object MainThreadRunner {
    /**
     * The main looper's handler, so blocks run on the main thread whichever thread posts them.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
