package us.zoom.proguard

/** Joins its parts into one log text. */
object TextFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
