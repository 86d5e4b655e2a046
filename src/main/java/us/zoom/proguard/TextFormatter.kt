package us.zoom.proguard

/** Joins its parts into one log text. */
object TextFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** A builder that starts with the parts, for more to be appended. */
    @JvmStatic
    fun builder(vararg parts: Any?): StringBuilder = StringBuilder(concat(*parts))
}
