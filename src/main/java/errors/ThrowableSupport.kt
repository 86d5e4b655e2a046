package errors

object ThrowableSupport {
    fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        // Throwable.addSuppressed throws when an exception would suppress itself, so that case is
        // skipped.
        if (exception !== suppressed) {
            exception.addSuppressed(suppressed)
        }
    }
}
