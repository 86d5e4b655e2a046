package us.zoom.zmsg.dataflow

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The view a list adapter runs its updates on. */
interface MMViewOwner {
    fun post(task: Runnable)

    fun postDelayed(task: Runnable, delayMillis: Long)

    /** Runs [task] once after [delayMillis], replacing an earlier schedule of it. */
    fun schedule(task: Runnable, delayMillis: Long)
}

/** The view owner of [lifecycleOwner]'s view: tasks run on [handler] (the main thread's by default) until it is destroyed. */
fun MMViewOwner(lifecycleOwner: LifecycleOwner, handler: Handler?): MMViewOwner = object : MMViewOwner {
    // A null handler means the main thread's.
    private val target = handler ?: Handler(Looper.getMainLooper())

    private fun alive(task: Runnable) = Runnable {
        // INITIALIZED is the lowest state above DESTROYED, so the task is skipped only after the
        // owner is destroyed.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) task.run()
    }

    override fun post(task: Runnable) {
        target.post(alive(task))
    }

    override fun postDelayed(task: Runnable, delayMillis: Long) {
        target.postDelayed(alive(task), delayMillis)
    }

    override fun schedule(task: Runnable, delayMillis: Long) {
        // Removes earlier messages whose token is this task. postAtTime sets that token, so a
        // repeat schedule replaces the earlier one. Tasks from post and postDelayed have no token
        // and stay. E.g. schedule(t, 100) then schedule(t, 50) at once runs t once, after 50 ms.
        target.removeCallbacksAndMessages(task)
        // postAtTime uses uptimeMillis, which stops during deep sleep, so the delay can stretch.
        target.postAtTime(alive(task), task, SystemClock.uptimeMillis() + delayMillis)
    }
}
