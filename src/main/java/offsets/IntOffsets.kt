package offsets

/** Two ints packed in one Long, x in the high 32 bits. */
object IntOffsets {
    /**
     * The mask keeps a negative y out of x's bits: pack(1, -1) is 0x1FFFFFFFF.
     */
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    fun x(offset: Long): Int = (offset shr 32).toInt()

    fun y(offset: Long): Int = offset.toInt()
}
