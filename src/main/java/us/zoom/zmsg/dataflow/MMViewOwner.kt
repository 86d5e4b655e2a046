package us.zoom.zmsg.dataflow

/** The view a list adapter runs its updates on. */
interface MMViewOwner {
    fun post(task: Runnable)

    fun postDelayed(task: Runnable, delayMillis: Long)

    /** Runs [task] once after [delayMillis], replacing an earlier schedule of it. */
    fun schedule(task: Runnable, delayMillis: Long)
}
