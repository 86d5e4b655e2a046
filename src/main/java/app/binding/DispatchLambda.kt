package app.binding

/**
 * The scroll-viewport-length action of a lazy list's semantics ([kind] 20): it adds the length
 * [length] gives to the list it is handed and reports that it gave one.
 */
class DispatchLambda(val length: () -> Float, val kind: Int) : (MutableList<Float>) -> Boolean {
    override fun invoke(lengths: MutableList<Float>): Boolean {
        // length is read on each call, so the list gets the current value.
        lengths.add(length())
        return true
    }
}
