package velocity

/** A position on one axis at a time (ms). */
class VelocitySample(val time: Long, val value: Float)

/** Tracks a pointer's velocity on each axis from its recent positions. */
class VelocityTracker {
    val xTracker = AxisTracker()
    val yTracker = AxisTracker()
    var lastMoveTime = 0L
}

/** The recent samples of one axis, oldest first; the oldest is dropped when [samples] is full. */
class AxisTracker {
    val samples = arrayOfNulls<VelocitySample>(20)
    var sampleCount = 0

    fun addSample(time: Long, value: Float) {
        if (sampleCount == samples.size) {
            // Shifts every sample down one slot and drops the oldest. For example, when all 20
            // slots are full the next add keeps the latest 20.
            System.arraycopy(samples, 1, samples, 0, samples.size - 1)
            sampleCount--
        }
        samples[sampleCount++] = VelocitySample(time, value)
    }

    /**
     * The velocity in px/s from the first to the last sample, limited to +-[maximumVelocity]; NaN when
     * the samples span no time.
     */
    fun computeVelocity(maximumVelocity: Float): Float {
        // With no samples the result is NaN rather than a made-up speed.
        if (sampleCount == 0) return Float.NaN
        val first = samples[0]!!
        val last = samples[sampleCount - 1]!!
        // For example, 100 px over 50 ms gives 2000 px/s. With no time span and no movement the
        // result is 0/0, which is NaN. Movement over no time gives infinity, which is clamped to
        // the limit.
        val velocity = (last.value - first.value) * 1000.0f / (last.time - first.time).toFloat()
        return if (velocity.isNaN()) velocity else velocity.coerceIn(-maximumVelocity, maximumVelocity)
    }
}
