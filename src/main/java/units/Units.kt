/*
 * Does arithmetic on values packed into single Longs and reads them back. Offsets are added by
 * unpacking both axes with IntOffsets and repacking the sums, and velocities are split back into
 * their two float bit patterns.
 */
package units

import offsets.IntOffsets

/** Integer offsets packed by [IntOffsets.pack]. */
object PackedIntOffset {
    fun plus(a: Long, b: Long): Long =
        IntOffsets.pack(IntOffsets.x(a) + IntOffsets.x(b), IntOffsets.y(a) + IntOffsets.y(b))
}

/** A velocity in px/s, x and y as two floats packed in one Long (x in the high 32 bits). */
object PackedVelocity {
    fun xOf(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    fun yOf(velocity: Long): Float = Float.fromBits(velocity.toInt())

    fun format(velocity: Long): String = "(" + xOf(velocity) + ", " + yOf(velocity) + ") px/sec"
}
