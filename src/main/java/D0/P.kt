package D0

/**
 * The project's copy of a layout node's layout delegate: [a] is its node, [s] its lookahead pass
 * delegate and [j] the place order the next child placed in the lookahead pass gets.
 */
class P(val a: H_2) {
    /**
     * Starts at 0, so the first child placed in the pass gets order 0.
     */
    var j = 0
    var s: M_2? = null
}
