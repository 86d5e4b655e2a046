package layoutinfo

/** Takes each window layout value that the window library reports. */
fun interface WindowLayoutConsumer {
    /**
     * A fun interface, so a lambda can serve; value may be null.
     */
    fun accept(value: Any?)
}
