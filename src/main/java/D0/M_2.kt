package D0

/**
 * The project's copy of a node's lookahead pass delegate, on its layout delegate [W]. [G] is the order
 * it was placed in this pass (Int.MAX_VALUE: not placed), [F] the order of the pass before, [H] how the
 * parent measured it (2: in its layout block, 3: not used), [P] whether its alignment lines are used.
 */
class M_2(val W: P) {
    /**
     * Both orders start at Int.MAX_VALUE, so a fresh delegate counts as placed in neither pass.
     */
    var F = Int.MAX_VALUE
    var G = Int.MAX_VALUE
    var H = 3
    var isPlaced = false
    val P = AlignmentLines()
    private val innerCoordinator = g0_2()

    /** The coordinator of the node's own content. */
    fun w(): g0_2 = innerCoordinator

    /** Marks this node and the nodes under it as not placed. */
    fun U() {
        isPlaced = false
        val children = W.a.r()
        // A child with no lookahead delegate is skipped, and the walk does not go below it either.
        for (index in 0 until children.size) children[index].W.s?.U()
    }

    /** [d]: the parent reads the alignment lines in this layout; [e]: it did in the layout before. */
    class AlignmentLines {
        var d = false
        var e = false
    }
}
