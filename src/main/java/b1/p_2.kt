package b1

/** Collects in [E] the [l_2] elements that were handed an event. */
class p_2 {
    /**
     * Null entries are allowed, and the list keeps insertion order and duplicates.
     */
    val E = mutableListOf<l_2?>()
}
