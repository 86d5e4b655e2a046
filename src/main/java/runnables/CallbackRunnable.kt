package runnables

import callback.ResultListener

/** Hands a lookup's result code to its listener (3: nothing found). */
class CallbackRunnable(private val listener: ResultListener?, private val code: Int) : Runnable {
    override fun run() {
        // A null listener makes the run a no-op, and the code is dropped.
        listener?.onResult(code)
    }
}
