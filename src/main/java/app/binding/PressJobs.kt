package app.binding

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import geometry.PackedOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import lambdas.SuspendLambdaBase
import pointer.PointerChange
import pointer.PointerPass
import pointer.PointerScope
import util.RuntimeSupport

/** A press in progress: it ends released or cancelled. */
class PressInteraction {
    var isReleased = false
    var isCanceled = false

    fun release() {
        isReleased = true
    }

    fun cancel() {
        isCanceled = true
    }
}

/** Launched when the pointer comes up: releases the press. */
class PressReleaseJob(@JvmField val callback: PressInteraction, completion: Continuation<Any?>?) : SuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = PressReleaseJob(callback, completion)

    /**
     * Each call builds a fresh job, so one instance can be launched more than once; the body never
     * suspends, so it gives back Unit directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as PressReleaseJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows a failure the job was resumed with, so a failed start does not release the
        // press.
        RuntimeSupport.throwOnFailure(result)
        callback.release()
        return Unit
    }
}

/** Launched when the gesture ends without the pointer coming up: cancels the press. */
class PressCancelJob(@JvmField val callback: PressInteraction, completion: Continuation<Any?>?) : SuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = PressCancelJob(callback, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as PressCancelJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        RuntimeSupport.throwOnFailure(result)
        callback.cancel()
        return Unit
    }
}

object PointerAwaits {
    /**
     * Waits in [scope] for every pointer to come up ([pass] of each event); the last change that came
     * up, or null when the gesture was cancelled. Gives back COROUTINE_SUSPENDED while it waits;
     * [continuation] is resumed with the change.
     */
    fun awaitPointerUp(scope: PointerScope, pass: PointerPass, continuation: Continuation<Any?>): Any? {
        // waitForUpOrCancellation gives null when a change is consumed or the pointer leaves the
        // bounds; that null passes through as a cancelled gesture.
        val await: suspend PointerScope.() -> Any? = {
            waitForUpOrCancellation(pass)?.let { up ->
                PointerChange(up.uptimeMillis, PackedOffset.pack(up.position.x, up.position.y)).also { it.change = up }
            }
        }
        // Starts on the caller's thread without dispatching; if it finishes without suspending,
        // the change comes back directly instead of COROUTINE_SUSPENDED.
        return await.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
