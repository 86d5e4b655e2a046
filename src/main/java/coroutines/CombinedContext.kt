@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.CoroutineContext

/** The standard library's internal combined context, with the element first as CombineOperation passes it. */
fun CombinedContext(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext =
    kotlin.coroutines.CombinedContext(left, element)
