package app.dispatch

import java.util.concurrent.Executor
import retrofit2.Callback
import retrofit2.Call

/** A call's callback and the executor its answers are handed on through. */
class FailureHandler(
    @JvmField val call: Call<Any?>,
    @JvmField val callback: Callback<Any?>,
    @JvmField val executor: Executor
)
