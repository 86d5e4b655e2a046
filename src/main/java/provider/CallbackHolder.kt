package provider

/** Makes a new object each time it is asked. */
fun interface CallbackHolder {
    /**
     * The return type is non-null, so an implementation cannot report failure with null.
     */
    fun create(): Any
}
