package us.zoom.proguard

/** A sign-in listener that is told when a subscription purchase has been verified. */
fun interface PurchaseVerifiedListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onPurchaseVerified()
}
