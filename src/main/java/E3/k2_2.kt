package E3

/** The image engine's job factory: its executors (A disk, B source, C animation, D unlimited), listeners (E, F) and pool (G). */
class k2_2(
    @JvmField val A: Any, @JvmField val B: Any, @JvmField val C: Any, @JvmField val D: Any,
    @JvmField val E: Any, @JvmField val F: Any, @JvmField val G: Any,
)
