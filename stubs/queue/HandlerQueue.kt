package queue

import android.os.Handler
import android.os.HandlerThread

/** Stand-in for the download library's background handler wrapper: runs posted work on its own thread. */
class HandlerQueue(name: String) {
    private val thread = HandlerThread(name).apply { start() }
    private val handler = Handler(thread.looper)

    fun post(work: Runnable) {
        handler.post(work)
    }

    fun close() {
        thread.quitSafely()
    }
}
