package pooling

/** Makes a new object when its pool is empty. */
fun interface ObjectFactory {
    /**
     * The return type admits null, so callers check the result.
     */
    fun create(): Any?
}
