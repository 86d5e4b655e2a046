package us.zoom.asyncview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.Executors

/**
 * Inflates layouts on one background thread and hands each view to its callback on the main thread.
 * While a layout inflates, the thread's index is the layout's id, so the attach callbacks that its
 * views queue are found again when the view is taken from the cache. The context that inflation
 * uses can be switched (to an activity and back).
 */
class AsyncInflater(context: Context) {
    fun interface OnInflateFinishedListener {
        fun onInflateFinished(view: View, resId: Int, parent: ViewGroup?)
    }

    private val contextWrapper = MutableContextWrapper(context)
    /**
     * Cloning in the wrapper lets setContext change the context that later inflations use, without
     * a new inflater.
     */
    val layoutInflater: LayoutInflater = LayoutInflater.from(contextWrapper).cloneInContext(contextWrapper)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setContext(context: Context) {
        contextWrapper.baseContext = context
    }

    fun inflate(resId: Int, parent: ViewGroup?, callback: OnInflateFinishedListener) {
        executor.execute {
            // Set before inflating so attach callbacks queued during inflation record resId. It is
            // removed in finally so a failure doesn't leave it on the reused thread.
            threadIndex.set(resId)
            val view = try {
                layoutInflater.inflate(resId, parent, false)
            } finally {
                threadIndex.remove()
            }
            // If inflation throws, nothing is posted and the callback never runs.
            mainHandler.post { callback.onInflateFinished(view, resId, parent) }
        }
    }

    companion object {
        /**
         * One thread shared by all instances, so inflations run one at a time, in order.
         */
        private val executor = Executors.newSingleThreadExecutor()
        private val threadIndex = ThreadLocal<Int>()

        fun getThreadIndex(): ThreadLocal<Int>? = threadIndex
    }
}
