package pointer

/** One pointer's state at [uptimeMillis]: its [position] (packed as in geometry.PackedOffset). */
class PointerChange(val uptimeMillis: Long, val position: Long)
