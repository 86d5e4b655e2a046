package coroutines

import kotlin.coroutines.CoroutineContext

/**
 * rootKey is computed once at construction, so every key in a nested chain shares the same root.
 */
class ElementKey(baseKey: CoroutineContext.Key<*>, val function: (CoroutineContext.Element) -> Any?) :
    CoroutineContext.Key<CoroutineContext.Element> {
    // Nested keys resolve to the key at the root of the chain
    val rootKey: CoroutineContext.Key<*> =
        if (baseKey is ElementKey) baseKey.rootKey else baseKey
}
