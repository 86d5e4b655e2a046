package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The continuation of a suspend call written as a state machine: resuming it runs [invokeSuspend]
 * with the result (a [Failure] when the call failed), and once that no longer suspends, [completion]
 * is resumed with what it gave back.
 */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** A failed result as [invokeSuspend] receives it; util.RuntimeSupport.throwOnFailure rethrows it. */
    class Failure(@JvmField val exception: Throwable)

    /**
     * Every continuation takes its context from completion, so one built with a null completion
     * throws here.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        // When invokeSuspend throws, the error goes to completion as a failure and nothing more
        // runs here.
        val outcome = try {
            invokeSuspend(result.fold({ it }, { Failure(it) }))
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means invokeSuspend will be resumed later; only a finished value is
        // passed on to completion.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}

/** A suspend lambda of [arity] arguments: [create] makes a fresh one for each call. */
abstract class SuspendLambdaBase(@JvmField val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion) {
    constructor(completion: Continuation<Any?>?) : this(2, completion)

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>
}
