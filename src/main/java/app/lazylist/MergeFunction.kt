/*
 * Saver function that first drops the states of the composed keys from the current holder, then
 * saves the registry, returning null in place of an empty map.
 */
package app.lazylist

import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

object MergeFunction : Lambda<Any?>(2), Function2<SaverScope, SaveableStateStore, Any?> {
    override fun invoke(scope: SaverScope, store: SaveableStateStore): Any? {
        store.holderState.value?.let { holder ->
            store.composedKeys.forEach(holder::removeState)
        }

        val map = store.registry.performSave()
        return map.takeIf { it.isNotEmpty() }
    }
}
