package pooling

/** Clears an object before it goes back to its pool. */
fun interface ObjectResetter {
    /**
     * Called before release, so the next acquirer gets a cleared object.
     */
    fun reset(obj: Any?)
}
