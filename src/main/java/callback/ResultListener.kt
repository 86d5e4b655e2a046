package callback

/** Told of a lookup's result. */
fun interface ResultListener {
    /**
     * result may be null; as a fun interface it can be a Kotlin lambda.
     */
    fun onResult(result: Any?)
}
