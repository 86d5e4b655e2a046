package listeners

/** Told of each new value. */
fun interface ValueListener {
    /**
     * A fun interface, so a lambda can serve; value may be null.
     */
    fun onValue(value: Any?)
}
