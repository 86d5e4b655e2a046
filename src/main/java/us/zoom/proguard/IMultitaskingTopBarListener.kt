package us.zoom.proguard

/** Told of a click on the multitasking top bar's button at [index] (0 closes the container). */
fun interface IMultitaskingTopBarListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun onTopBarButtonClick(index: Int)
}
