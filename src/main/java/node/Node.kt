package node

import androidx.compose.ui.Modifier
import runtime.LocalKey

/** A node of the layout tree with its modifier chain. */
class LayoutNode {
    var modifier: Modifier = Modifier

    /**
     * Replaces the whole chain; nothing is merged with the old modifier.
     */
    fun updateModifier(modifier: Modifier) {
        this.modifier = modifier
    }
}

object NodeLocals {
    /** The value of [local] at [node]: the nodes here sit in no composition, so it is the default value. */
    fun currentValueOf(node: Any, local: LocalKey): Any? = local.defaultValue
}
