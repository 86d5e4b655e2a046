package functions

/** A click a page hands to its dialog. */
fun interface ClickAction {
    /**
     * A fun interface, so a Kotlin lambda can stand for it.
     */
    fun onClick()
}
