package a8

/** A continuation: Kotlin's own. */
typealias f_2 = kotlin.coroutines.Continuation<Any?>
