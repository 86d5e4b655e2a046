package app.lazylist

import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The saved state of a lazy layout's items: the [registry] they save into, the holder of their
 * states once there is one, and the keys of the items composed so far.
 */
class SaveableStateStore(
    val registry: SaveableStateRegistry,
    val holderState: State<SaveableStateHolder?>,
    val composedKeys: MutableSet<Any>
)
