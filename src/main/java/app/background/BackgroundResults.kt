package app.background

/** Where a background result's values are read from. */
fun interface InputSource {
    fun read(values: IntArray): Any?
}

/** Holds the result a background task produced. */
class ResultHolder {
    /**
     * Volatile, so a result set on the background thread is seen by threads reading it afterwards.
     */
    @Volatile
    var result: Any? = null
}

/** Makes a result from its source and values: the source reads them; with no source there is none. */
object ResultFactory {
    @JvmStatic
    fun create(source: InputSource?, values: IntArray): Any? = source?.read(values)
}
