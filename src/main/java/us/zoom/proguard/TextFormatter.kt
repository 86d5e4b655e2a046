package us.zoom.proguard

/** Joins its parts into one log text; compares the chat's ids and texts. */
object TextFormatter {
    /**
     * A null part is written as the text "null", and parts are joined with no separator.
     */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** A builder that starts with the parts, for more to be appended. */
    @JvmStatic
    fun builder(vararg parts: Any?): StringBuilder = StringBuilder(concat(*parts))

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    /**
     * Two nulls count as the same here, though matches below returns false for them.
     */
    @JvmStatic
    fun isSame(a: String?, b: String?): Boolean = a == b

    /** Both present and equal. */
    @JvmStatic
    fun matches(a: String?, b: String?): Boolean = a != null && a == b
}
