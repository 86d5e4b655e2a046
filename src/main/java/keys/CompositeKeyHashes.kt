package keys

import androidx.compose.runtime.Composer

/** Remembers a node's composite key hash in the composition and writes it into the node. */
object CompositeKeyHashes {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        // Stores hash in the slot table before the setter runs on the node.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
