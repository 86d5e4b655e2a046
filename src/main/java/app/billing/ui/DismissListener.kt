package app.billing.ui

/** Told that a dialog was closed. */
fun interface DismissListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onDismiss()
}
