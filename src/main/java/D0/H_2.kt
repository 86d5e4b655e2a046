package D0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import V.a as VectorList

/**
 * The project's copy of a layout node: [W] is its layout delegate, [V] its chain of modifier nodes and
 * [H] its owner; [r] gives its children, [j] the same children as a list.
 */
class H_2 {
    val W = P(this)
    val V = Nodes()
    var H: Any? = null
    private val children: MutableVector<H_2> = mutableVectorOf()

    fun r(): MutableVector<H_2> = children

    /**
     * Wraps the same vector rather than copying it, so the list follows later changes to the
     * children.
     */
    fun j(): VectorList<H_2> = VectorList(children)

    /** The modifier nodes; [C] is the outermost coordinator. */
    class Nodes {
        var C: g0_2? = null
    }
}
