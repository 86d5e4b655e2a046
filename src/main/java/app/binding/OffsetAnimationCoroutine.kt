/*
 * Runs a two-argument suspending block that takes a ScrollLogicScope, converts startOffset to a
 * float through the receiver, and passes 0f, that float and a ScrollStepLambda step to y.d_2.d,
 * then waits for it. Each call to invoke runs a fresh copy made by create, and that copy keeps the
 * scope in owner.
 */
package app.binding

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambdas.SuspendLambdaBase

class OffsetAnimationCoroutine(
    val receiver: ScrollLogic,
    val startOffset: Long,
    val offsetRef: kotlin.jvm.internal.Ref.FloatRef,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        val outcome = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                M8.d_2.s(result)
                val factory = owner as ScrollLogicScope

                val delegate = ScrollStepLambda(offsetRef, receiver, factory, 0)
                val playtime = receiver.offsetToFloat(startOffset)

                // The label must be 1 before the call, because a suspended call resumes into
                // invokeSuspend, and the resume must take the branch that only returns Unit.
                state = 1

                if (y.d_2.d(0f, playtime, null, delegate, this, 12) === outcome
                ) return outcome
            }

            1 -> M8.d_2.s(result)
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1 as ScrollLogicScope, p2 as Continuation<Any?>)
        return (coroutine as OffsetAnimationCoroutine).invokeSuspend(Unit)
    }

    var owner: Any? = null
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val coroutine = OffsetAnimationCoroutine(receiver, startOffset, offsetRef, completion)
        coroutine.owner = value
        return coroutine
    }
}
