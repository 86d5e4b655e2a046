package b1

/** What an [l_2] element configures for key [a]: [b] holds the listeners that are told of each event. */
class f_2(val a: Any?) {
    /**
     * Starts empty and is never replaced; listeners are added or removed in place.
     */
    val b = mutableListOf<(s_2) -> Unit>()
}
