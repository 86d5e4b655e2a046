package tasks

/** An item the SDK's task tracker keeps. */
class TaskItem

/** The SDK's task tracker: the items queued for it, and whether it started. */
object TaskTracker {
    @JvmField
    val items = ArrayList<TaskItem>()

    /**
     * Volatile so other threads see start(); nothing ever sets it back to false.
     */
    @Volatile
    var started = false
        private set

    @JvmStatic
    fun start() {
        started = true
    }
}
