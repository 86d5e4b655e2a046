package geometry

/** An offset packed in one Long: x's bits high, y's bits low. */
object OffsetPacking {
    /**
     * The mask keeps y's sign extension from overwriting x's high half.
     */
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
