package gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import app.binding.ContinuationState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import util.RuntimeSupport

object GestureAwaits {
    /**
     * Scrolls [state] by [value] pixels in an animation ([animationSpec], a spring when null) and gives
     * back how far it scrolled, or COROUTINE_SUSPENDED while it runs: [continuation] is then resumed
     * through a [ContinuationState], which calls this again marked as resumed (label's sign bit).
     */
    fun awaitGesture(state: ScrollableState?, value: Float, animationSpec: AnimationSpec<Float>?,
                     continuation: Continuation<Any?>): Any? {
        // A resumed call has label's sign bit set; clearing it and rethrowing any failure turns
        // the stored result into the return value.
        if (continuation is ContinuationState && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            RuntimeSupport.throwOnFailure(continuation.result)
            return continuation.result
        }
        // A null state throws NullPointerException only once the coroutine runs.
        val scroll: suspend () -> Any? = { state!!.animateScrollBy(value, animationSpec ?: spring()) }
        return scroll.startCoroutineUninterceptedOrReturn(ContinuationState(continuation))
    }
}
