package coroutines

import kotlin.coroutines.Continuation
import lambdas.ContinuationBase

/** The continuation of a suspend call written as a state machine ([ContinuationBase]). */
abstract class ContinuationImpl(completion: Continuation<Any?>?) : ContinuationBase(completion)
