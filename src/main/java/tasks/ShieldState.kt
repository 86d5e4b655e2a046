package tasks

/** Whether the SDK's exception analysis is on. */
object ShieldState {
    /**
     * Off until set: a plain field, with no synchronization between threads.
     */
    @JvmField
    var enabled = false
}
