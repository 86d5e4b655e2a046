package app.runtime

/** Takes a result handed over from a worker. */
fun interface ResultSink {
    /**
     * result may be null, and the sink gets whatever the worker produced.
     */
    fun deliver(result: Any?)
}
