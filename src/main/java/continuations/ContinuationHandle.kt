package continuations

/** A continuation: Kotlin's own. */
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
