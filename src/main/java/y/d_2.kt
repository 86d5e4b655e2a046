package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A static entry point that takes an explicit continuation, so Java callers can run the suspending
 * animation.
 */
object d_2 {
    /**
     * Animates a float from [initialValue] to [targetValue] with [animationSpec] (a spring when null),
     * handing [block] each value and velocity. Gives back COROUTINE_SUSPENDED while it runs; [continuation]
     * is resumed when it ends.
     */
    @JvmStatic
    fun d(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>?,
          block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>, defaults: Int): Any? =
        suspend {
            // The initial velocity is always 0, and a null spec falls back to a default spring.
            animate(initialValue, targetValue, 0f, animationSpec ?: spring()) { value, velocity -> block.invoke(value, velocity) }
            // The lambda's Unit is the result handed to the continuation when the animation ends.
            Unit as Any?
        }.startCoroutineUninterceptedOrReturn(continuation)
}
