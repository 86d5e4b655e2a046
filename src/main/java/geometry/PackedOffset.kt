package geometry

/** A 2D offset with x and y as two floats packed in one Long (x in the high 32 bits). */
class PackedOffset(val packed: Long) {
    companion object {
        /**
         * Same bit layout as OffsetPacking, so packed values pass between the two.
         */
        fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        fun y(offset: Long): Float = Float.fromBits(offset.toInt())

        /**
         * Scales both axes: (2, -3) times 1.5 packs (3, -4.5).
         */
        fun times(offset: Long, factor: Float): Long = pack(x(offset) * factor, y(offset) * factor)

        /** Keeps x (axis 1) or y (axis 2) and sets the other component to 0. */
        fun keepAxis(axis: Int, offset: Long): Long = if (axis == 1) pack(x(offset), 0.0f) else pack(0.0f, y(offset))
    }
}
