package geometry

/** A size packed in one Long like an offset: width's bits high, height's low. */
object Sizes {
    /**
     * Same bit layout as offsets, so OffsetPacking does the unpacking.
     */
    @JvmStatic
    fun width(packed: Long): Float = OffsetPacking.x(packed)

    @JvmStatic
    fun height(packed: Long): Float = OffsetPacking.y(packed)
}
