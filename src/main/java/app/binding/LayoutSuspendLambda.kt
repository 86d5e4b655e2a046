/*
 * Suspends a pointer-input block until PointerAwaits.awaitPointerUp yields, then reports the
 * outcome. On a pointer change, it consumes the change and launches a PressReleaseJob. On null, it
 * launches a PressCancelJob and passes the position held in layoutRef to owner. invoke builds a
 * fresh instance per PointerScope through create and starts it, and state records whether the
 * await has already been issued.
 */
package app.binding

import kotlin.coroutines.Continuation
import geometry.PackedOffset
import kotlinx.coroutines.CoroutineScope
import jobs.Launcher
import lambdas.SuspendLambdaBase
import overscroll.GestureContext
import pointer.PointerChange
import pointer.PointerPass
import pointer.PointerScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import util.RuntimeSupport

class LayoutSuspendLambda(@JvmField val scope: CoroutineScope,
                          gestureContext: GestureContext?,
                          @JvmField val owner: Function1<Any?, Any?>,
                          @JvmField val layoutRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
                          @JvmField val callback: PressInteraction,
                          completion: Continuation<Any?>?) : SuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    @JvmField
    var input: Any? = null

    /**
     * Copies the captured scope, owner, layoutRef and callback into a fresh instance, passes null
     * for gestureContext, and keeps the PointerScope as input for the first run.
     */
    override fun create(input: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val result = LayoutSuspendLambda(scope, null, owner, layoutRef, callback, completion)
        result.input = input
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerScope, p2 as Continuation<Any?>) as LayoutSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * state 0 means not yet started, and 1 means the await was issued and this call carries its
     * result. Any other value throws.
     */
    override fun invokeSuspend(input: Any?): Any? {
        val action = COROUTINE_SUSPENDED
        var outcome = input
        when (state) {
            0 -> {
                RuntimeSupport.throwOnFailure(outcome)
                val pointerInputScope = this.input as PointerScope
                state = 1
                // state becomes 1 before the call, so if awaitPointerUp returns
                // COROUTINE_SUSPENDED, the later resume enters branch 1 with the awaited result.
                outcome = PointerAwaits.awaitPointerUp(pointerInputScope, PointerPass.Main, this)
                if (outcome === action) {
                    return action
                }
            }
            1 -> RuntimeSupport.throwOnFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val event = outcome as PointerChange?
        if (event != null) {
            event.consume()
            Launcher.launch(scope, null, PressReleaseJob(callback, null), 3)
            return Unit
        }
        Launcher.launch(scope, null, PressCancelJob(callback, null), 3)
        // layoutRef.element must hold a PointerChange at this point or the cast fails. Its
        // position is wrapped as a PackedOffset for owner.
        val position = (layoutRef.element as PointerChange).position
        owner.invoke(PackedOffset(position))
        return Unit
    }
}
