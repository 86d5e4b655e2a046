package androidx.compose.material3

/**
 * Stand-in for a Material3-internal holder of a drag node (the served library keeps it internal):
 * a is the node, whose host (a z_2) holds the state its deltas are written to.
 */
class B(@JvmField val a: Node) {
    interface Node {
        val host: Any?

        /** Applies a drag delta; gives back the resulting offset. */
        fun consumeDelta(delta: Float): Float
    }
}
