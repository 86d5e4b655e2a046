/*
 * Delivers Retrofit results to a FailureHandler's callback on that handler's executor.
 */
package dispatch

import app.dispatch.FailureHandler
import retrofit2.Response
import java.io.IOException

/** Hands a call's answer to its callback on the callback's executor. */
object ResponseDispatcher {
    /** A response of a call that was canceled meanwhile reaches the callback as a failure. */
    @JvmStatic
    fun dispatchResponse(handler: FailureHandler, response: Response<Any?>) {
        // Cancellation is checked inside the executor task, so a call canceled after its answer
        // arrived but before delivery is still reported as a failure.
        handler.executor.execute {
            if (handler.call.isCanceled) {
                handler.callback.onFailure(handler.call, IOException("Canceled"))
            } else {
                handler.callback.onResponse(handler.call, response)
            }
        }
    }

    @JvmStatic
    fun dispatchFailure(handler: FailureHandler, throwable: Throwable) {
        handler.executor.execute { handler.callback.onFailure(handler.call, throwable) }
    }
}
