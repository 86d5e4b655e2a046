package errors

object Failures {
    @JvmStatic
    fun raise(message: String) {
        // This always throws, so the declared Unit return is never reached.
        throw IllegalStateException(message)
    }
}
