package y

/** An animation vector: [b] values, read with [a], written with [e]; [c] makes a new one of the same size. */
abstract class q_2 {
    abstract fun a(index: Int): Float
    abstract fun b(): Int
    abstract fun c(): q_2
    /**
     * The value comes first and then the index, the reverse of the usual setter order.
     */
    abstract fun e(value: Float, index: Int)
}
