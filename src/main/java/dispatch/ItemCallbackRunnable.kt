package dispatch

import callback.ResultListener
import entity.ResultEntry

/** Hands a lookup entry to its listener (code: which of the lookup's listeners it is). */
class ItemCallbackRunnable(private val listener: ResultListener?, private val item: ResultEntry, val code: Int) : Runnable {
    override fun run() {
        // With a null listener, running this does nothing.
        listener?.onResult(item)
    }
}
