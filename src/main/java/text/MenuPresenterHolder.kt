package text

/** Told when a status changes. */
fun interface MenuPresenterHolder {
    /**
     * This is a fun interface, so a Kotlin lambda can stand in for it.
     */
    fun onStatusChanged(status: Int)
}
