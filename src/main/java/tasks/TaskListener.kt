package tasks

/** Told a task's result. */
interface TaskListener {
    /**
     * Called with the task's result, which may be null.
     */
    fun onResult(value: Any?)
}
