package lookup

/** Reads the value kept at a position (ValueFunction's positional kind). */
interface PositionLookup {
    /**
     * Position picks the kept value; the result may be null.
     */
    fun valueAt(position: Int): Any?
}
