package X2

/** The image loader as u3.b_2 reads it: its memory cache, once made (b), and its components (d). */
class k_2(@JvmField val b: Lazy<Any?>, @JvmField val d: Components) {
    /** The keyers: each with the data class it keys (c). */
    class Components(@JvmField val c: List<Pair<d3.a, Class<*>>>)
}

/** Told of a request's progress. */
interface c_2
