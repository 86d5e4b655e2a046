package y

/** An unboxed enum value (ordinal + 1, 0 for null) to its ordinal. */
object i_2 {
    /**
     * For example, 3 gives ordinal 2, and 0, the null marker, gives -1.
     */
    @JvmStatic
    fun f(value: Int): Int = value - 1
}
