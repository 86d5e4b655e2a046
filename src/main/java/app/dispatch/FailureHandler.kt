package app.dispatch

import java.util.concurrent.Executor

/** A call's callback and the executor its answers are handed on through. */
class FailureHandler(
    @JvmField val call: Cancelable,
    @JvmField val callback: Callback,
    @JvmField val executor: Executor
)
