package runtime

import androidx.compose.runtime.Composer

/** Writes a value into the node being emitted, through the node's setter. */
object ComposeStateFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun update(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        // Unchecked cast: setter has to accept the node and value types it is given.
        composer.apply(value, setter as Any?.(Any?) -> Unit)
    }
}
