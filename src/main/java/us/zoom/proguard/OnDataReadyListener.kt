package us.zoom.proguard

/** Told when a contact list has been rebuilt for a search key. */
fun interface OnDataReadyListener {
    /**
     * Gets the key the list was rebuilt for; it may be null.
     */
    fun onDataReady(searchKey: String?)
}
