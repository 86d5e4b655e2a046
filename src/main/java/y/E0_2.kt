package y

/**
 * An animation over animation vectors: [j] the value and [h] the velocity at a play time, [d] the end
 * velocity, [k] the duration in nanoseconds; [b] tells whether it never ends.
 */
interface E0_2 {
    /**
     * When this is true there is no end, so the duration from k cannot bound play times.
     */
    fun b(): Boolean
    fun d(t0: q_2, t1: q_2, t2: q_2): q_2
    fun h(t0: Long, t1: q_2, t2: q_2, t3: q_2): q_2
    fun j(t0: Long, t1: q_2, t2: q_2, t3: q_2): q_2
    fun k(t1: q_2, t2: q_2, t3: q_2): Long
}
